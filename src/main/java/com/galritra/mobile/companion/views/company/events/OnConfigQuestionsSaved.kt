package com.galritra.mobile.companion.views.company.events

import com.galritra.mobile.companion.models.ConfigurationQuestion

/**
 * Event that carries the saved questions.
 */
class OnConfigQuestionsSaved(val questions: List<ConfigurationQuestion>)

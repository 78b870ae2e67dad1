package com.galritra.mobile.companion.views.company.events

import com.galritra.mobile.companion.models.ConfigurationQuestion

/**
 * Event that carries the saved questions; list entries may be null.
 */
class OnConfigQuestionsSaved(val questions: List<ConfigurationQuestion?>)

package com.galritra.mobile.companion.widgets.apiSearch

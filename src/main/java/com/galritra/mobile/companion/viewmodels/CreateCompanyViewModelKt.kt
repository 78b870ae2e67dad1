package com.galritra.mobile.companion.viewmodels

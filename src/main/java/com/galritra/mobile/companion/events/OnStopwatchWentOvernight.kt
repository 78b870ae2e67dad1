/*
 * Event with no data, signalling that a stopwatch went overnight.
 */
package com.galritra.mobile.companion.events

class OnStopwatchWentOvernight

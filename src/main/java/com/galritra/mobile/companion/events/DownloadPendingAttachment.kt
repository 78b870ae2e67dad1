package com.galritra.mobile.companion.events

/**
 * Notifies listeners to check for any pending attachments to download.
 */
class DownloadPendingAttachment

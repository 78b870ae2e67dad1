/*
 * Holds an OutBoardRecord, which may be null, in a mutable property.
 */
package com.galritra.mobile.companion.views.in_out_board.events

import com.galritra.mobile.companion.models.OutBoardRecord

class OnOutBoardRecordUpdated(var outBoardRecord: OutBoardRecord?)

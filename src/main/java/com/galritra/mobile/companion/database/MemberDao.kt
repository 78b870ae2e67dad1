/*
 * Looks up cached members by numeric id or by string identifier. The two getMember overloads
 * differ only in parameter type, so the argument type picks the column. getAllMembers returns the
 * full list.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.Member
import io.reactivex.Maybe

@Dao
abstract class MemberDao : BaseDao<Member>() {
    @Query("SELECT * FROM member WHERE id = :memberRecID")
    abstract fun getMember(memberRecID: Int): Maybe<Member>

    @Query("SELECT * FROM member WHERE identifier = :memberId LIMIT 1")
    abstract fun getMember(memberId: String): Maybe<Member>

    @Query("SELECT * FROM member")
    abstract fun getAllMembers(): Maybe<List<Member>>
}

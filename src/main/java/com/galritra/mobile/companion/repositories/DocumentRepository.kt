/*
 * Loads the documents attached to a ticket from both the local database and the document API, and
 * combines the two sources through the base class's getRecordListObservable. The API path stores
 * the documents and also saves a link row listing their ids for the ticket. The database path
 * reads that link row first and then loads the documents by those ids, so it can only find
 * documents whose ticket link was saved by an earlier API fetch.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.DocumentDao
import com.galritra.mobile.companion.database.TicketDocumentLinkDao
import com.galritra.mobile.companion.endpoints.DocumentApi
import com.galritra.mobile.companion.enums.DocumentType
import com.galritra.mobile.companion.models.Document
import com.galritra.mobile.companion.models.helpers.TicketDocumentLink
import com.galritra.mobile.companion.services.RestService
import io.reactivex.Observable

class DocumentRepository(context: Context) : BaseRepository<Document>(context) {

    private val ticketDocumentLinkDao: TicketDocumentLinkDao = AppDatabase.getDatabase(context).ticketDocumentLinkDao()

    private val documentApi = RestService.MANAGE.get(DocumentApi::class.java)

    private val dao: DocumentDao = AppDatabase.getDatabase(context).documentDao()

    override fun getDao(): DocumentDao = dao

    fun getDocumentsForTicket(ticketId: Int): Observable<List<Document>> {
        return getRecordListObservable(
                getDocumentsForTicketFromDb(ticketId),
                getDocumentsForTicketFromApi(ticketId))
    }

    /**
     * A link row whose documentList is null becomes an empty id array instead of failing.
     */
    private fun getDocumentsForTicketFromDb(ticketId: Int): Observable<List<Document>> {
        return ticketDocumentLinkDao.getTicketDocumentIds(ticketId)
                .flatMap { getDao().getDocuments(it.documentList ?: IntArray(0)) }
                .toObservable()
    }

    fun getDocumentsForTicketFromApi(ticketId: Int): Observable<List<Document>> {
        return documentApi.getDocumentsFor(DocumentType.TICKET.value, ticketId)
                .doOnNext { documents ->
                    documents?.let {
                        // Remember which documents belong to this ticket
                        val documentIdList = TicketDocumentLink().apply {
                            // Example: if the API returns documents with ids 5 and 9 for ticket
                            // 12, the row saved has id 12 and list [5, 9], and the database path
                            // later reads that list back to load those two documents.
                            id = ticketId
                            documentList = it.map { it.id }.toIntArray()
                        }
                        ticketDocumentLinkDao.save(documentIdList)
                        storeInDb(it)
                    }
                }
    }
}

/*
 * Runs the default deserializer for an expense, then copies the expense's id onto each of its
 * taxes so the nested tax objects point back to their parent.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.ExpenseEntry
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class ExpenseEntryDeserializer(private val defaultDeserializer: JsonDeserializer<*>): StdDeserializer<ExpenseEntry>(ExpenseEntry::class.java), ResolvableDeserializer {


    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): ExpenseEntry? {
        // A null expense or a null tax list skips the copy, and the expense is returned as built.
        val expense = defaultDeserializer.deserialize(jp, ctxt) as ExpenseEntry?

        if (expense != null) {
            //Set expense id
            if (expense.taxes != null) {
                for (tax in expense.taxes) {
                    tax.expenseId = expense.id
                }
            }
        }

        return expense
    }

    /**
     * Forwards resolution to the wrapped deserializer so its property deserializers get resolved.
     * The cast throws if that deserializer is not a ResolvableDeserializer.
     */
    override fun resolve(ctxt: DeserializationContext) {
        (defaultDeserializer as ResolvableDeserializer).resolve(ctxt)
    }

    companion object {
        @JvmStatic
        private val serialVersionUID = 7923585097068641766L
    }
}

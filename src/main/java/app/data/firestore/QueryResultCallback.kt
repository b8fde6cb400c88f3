/*
 * Converts Firestore snapshot events into values sent on a coroutine producer channel, and the
 * integer kind picks the model type and the error handling. Each query listener gets one instance
 * with a fixed kind. Every later event on that query runs onEvent again, so the channel receives a
 * complete new result after each change. Most kinds send a list and replace errors with an empty
 * list, and a few send one converted document. Every send uses trySend, which never suspends the
 * callback, and its result is ignored, so a value offered to a full or closed channel is dropped.
 */
package app.data.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

import android.util.Log

import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.Customer
import com.prirarix.app.models.Disease
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.FeedType
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.WeightRecord
import M4.B_2
import M4.i_2

/**
 * The suppression covers casting the producer to SendChannel<Any?>. That cast checks no element
 * type, so the collector must expect exactly what the chosen kind sends: a list, a single object,
 * or null. T only types the incoming value, and each branch casts that value to B_2 or i_2.
 */
@Suppress("UNCHECKED_CAST")
class QueryResultCallback<T>(

    /**
     * 用於送出查詢結果的協程生產者範圍
     */
    val continuation: ProducerScope<*>,

    /**
     * 執行資料庫查詢操作的類型
     */
    val kind: Int
) : EventListener<T> {
    /**
     * 查詢結果回呼方法，根據資料類型處理查詢結果並送出
     *
     * @param value 查詢結果資料，可能是 B_2（文件集合）或 i_2（單個文件）
     * @param error 查詢過程中發生的錯誤（若存在）
     */
    override fun onEvent(value: T?, error: FirebaseFirestoreException?) {
        // Kinds 0 to 25 are matched explicitly, and any other value, including negatives, falls to
        // the last branch. That branch converts documents to Farm and sets each id from its
        // document id, building Farm(id) when conversion returns null, so no document is dropped.
        // It sends nothing for a null snapshot without an error. On error it closes the channel
        // with the exception, which ends the stream for the collector instead of sending a value.
        when (kind) {
            // 處理蛋數新增記錄查詢結果
            0 -> {
                // This cast is checked: a non-null value that is not a B_2 throws
                // ClassCastException inside the listener, and only a null value gives a null
                // snapshot.
                val collectionSnapshot = value as B_2?
                val result = if (error != null) {
                    // 發生錯誤時返回空列表
                    emptyList<EggAddition>()
                } else {
                    // 將文件轉換為 EggAddition 物件列表
                    collectionSnapshot?.documents?.mapNotNull { doc ->
                        doc.toObject(EggAddition::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // 處理蛋數新增記錄查詢結果
            1 -> {
                // Kind 1 does the same conversion as kind 0 and is used by the date-range egg
                // query. The only difference is the error log after the send.
                val snapshot = value as B_2?
                val result = if (error != null) {
                    // An error discards any snapshot that came with it, so the collector gets the
                    // same empty list for a failed query as for a query with no matches.
                    emptyList<EggAddition>()
                } else {
                    // mapNotNull drops documents whose conversion returns null. For example, three
                    // documents with one failed conversion send a two-element list.
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(EggAddition::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
                // The log is written after the send, so the collector already holds the empty list
                // before the error is recorded.
                if (error != null) {
                    Log.e("EggRepository", "Error getting eggs", error)
                }
            }

            // Kinds 2 and 7 produce identical FeedInventory lists and neither one logs errors.
            2 -> {
                // 處理飼料庫存查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<FeedInventory>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(FeedInventory::class.java)
                    } ?: emptyList()
                }
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // This is a single-document kind, so the collector receives one FeedInventory or null,
            // never a list.
            3 -> {
                // 處理單筆飼料庫存查詢結果
                val document = value as i_2?
                if (error != null) {
                    // 發生錯誤時返回 null
                    (continuation as SendChannel<Any?>).trySend(null)
                } else {
                    // 將文件轉換為 FeedInventory 物件
                    val farm = document?.toObject(FeedInventory::class.java)
                    (continuation as SendChannel<Any?>).trySend(farm)
                }
            }

            // Converts to a FeedReduction list. Kind 5 does the same conversion and adds an error
            // log.
            4 -> {
                // 處理飼料減量記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<FeedReduction>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(FeedReduction::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Apart from the log below, this branch matches kind 4 step for step.
            5 -> {
                // 處理飼料減量記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<FeedReduction>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(FeedReduction::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
                // The tag FeedRepository identifies this branch's errors in logcat.
                if (error != null) {
                    Log.e("FeedRepository", "Error getting feeds", error)
                }
            }

            // Converts to a FeedType list and never logs. An error therefore looks the same to the
            // collector as having no feed types.
            6 -> {
                // 處理飼料種類列表查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<FeedType>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(FeedType::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Repeats kind 2 exactly, so changing FeedInventory handling means editing both
            // branches.
            7 -> {
                // 處理飼料庫存查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<FeedInventory>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(FeedInventory::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Converts to an ExpenseCategory list, and an error becomes an empty list with no log.
            8 -> {
                // 處理支出類別查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<ExpenseCategory>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(ExpenseCategory::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Expense records are produced by kinds 9 and 10, and only kind 10 logs errors.
            9 -> {
                // 處理支出記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<ExpenseRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(ExpenseRecord::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Same ExpenseRecord conversion as kind 9, followed by an error log.
            10 -> {
                // 處理支出記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<ExpenseRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(ExpenseRecord::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
                // The tag and message are shared with no other kind, so this log line points back
                // to kind 10.
                if (error != null) {
                    Log.e("TransactionRepository", "Error getting expenses", error)
                }
            }

            // SaleRecord lists are produced by kinds 11, 12, 20 and 21. Kinds 12 and 20 log errors
            // under different tags, and kinds 11 and 21 stay silent.
            11 -> {
                // 處理銷售記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<SaleRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(SaleRecord::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Same SaleRecord conversion as kind 11, followed by a TransactionRepository error
            // log.
            12 -> {
                // 處理銷售記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<SaleRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(SaleRecord::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
                if (error != null) {
                    Log.e("TransactionRepository", "Error getting sales", error)
                }
            }

            // Converts to a Disease list, and an error becomes an empty list with no log.
            13 -> {
                // 處理疾病列表查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<Disease>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(Disease::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Converts to an EventRecord list and logs errors under EventRepository after sending.
            14 -> {
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<EventRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(EventRecord::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
                if (error != null) {
                    Log.e("EventRepository", "Error getting events", error)
                }
            }

            // Kinds 15 and 16 both build HealthRecord lists and log with the same tag and message,
            // so their log lines cannot be told apart.
            15 -> {
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<HealthRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(HealthRecord::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
                if (error != null) {
                    Log.e("EventRepository", "Error getting health events", error)
                }
            }

            // Matches kind 15 in conversion, fallback and logging.
            16 -> {
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<HealthRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(HealthRecord::class.java)
                    } ?: emptyList()
                }
                (continuation as SendChannel<Any?>).trySend(result)
                if (error != null) {
                    Log.e("EventRepository", "Error getting health events", error)
                }
            }

            // Sends one Customer, or null on error, on a missing document or on a failed
            // conversion.
            17 -> {
                // 處理單筆客戶查詢結果
                val document = value as i_2?
                if (error != null) {
                    (continuation as SendChannel<Any?>).trySend(null)
                } else {
                    val customer = document?.toObject(Customer::class.java)
                        ?: null
                    (continuation as SendChannel<Any?>).trySend(customer)
                }
            }

            // Converts to a Customer list without logging. This is the list counterpart of kind
            // 17.
            18 -> {
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<Customer>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(Customer::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Unlike the other single-document kinds, this one never sends null.
            19 -> {
                // 處理單筆銷售記錄查詢結果，失敗或無結果時送出預設記錄
                val document = value as i_2?
                if (error != null) {
                    (continuation as SendChannel<Any?>).trySend(SaleRecord())
                } else {
                    // A missing document and a failed conversion both fall back to SaleRecord(),
                    // so the collector cannot tell them apart from a stored record holding default
                    // values.
                    val saleRecord = document?.toObject(SaleRecord::class.java)
                        ?: SaleRecord()
                    (continuation as SendChannel<Any?>).trySend(saleRecord)
                }
            }

            20 -> {
                // 處理銷售記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<SaleRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(SaleRecord::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
                if (error != null) {
                    Log.e("SaleRepository", "Error getting sale records", error)
                }
            }

            // SaleRecord list with no error log. On error it behaves like kind 11.
            21 -> {
                // 處理銷售記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<SaleRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(SaleRecord::class.java)
                    } ?: emptyList()
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Converts to a WeightRecord list. Kind 23 does the same and adds an error log.
            22 -> {
                // 處理體重記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<WeightRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(WeightRecord::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
            }

            // Apart from the log below, this branch matches kind 22.
            23 -> {
                // 處理體重記錄查詢結果
                val snapshot = value as B_2?
                val result = if (error != null) {
                    emptyList<WeightRecord>()
                } else {
                    snapshot?.documents?.mapNotNull { document ->
                        document.toObject(WeightRecord::class.java)
                    } ?: emptyList() // 無結果時返回空列表
                }
                // 送出查詢結果
                (continuation as SendChannel<Any?>).trySend(result)
                // Logged under WeightRepository after the send, so the collector has already
                // received the empty list.
                if (error != null) {
                    Log.e("WeightRepository", "Error getting weights", error)
                }
            }

            // Sends one AppPreferences object, or null on error, on a missing document or on a
            // failed conversion.
            24 -> {
                // 處理應用程式偏好設定查詢結果
                val document = value as i_2?
                if (error != null) {
                    (continuation as SendChannel<Any?>).trySend(null)
                } else {
                    val appPreferences = document?.toObject(AppPreferences::class.java)
                        ?: null
                    (continuation as SendChannel<Any?>).trySend(appPreferences)
                }
            }

            // Repeats kind 24: the document is converted to AppPreferences with the same null
            // fallbacks.
            25 -> {
                // 處理應用程式偏好設定查詢結果
                val document = value as i_2?
                if (error != null) {
                    (continuation as SendChannel<Any?>).trySend(null)
                } else {
                    // The conversion target is AppPreferences, so the collector of kind 25
                    // receives AppPreferences or null.
                    val feedInventory = document?.toObject(AppPreferences::class.java)
                        ?: null
                    (continuation as SendChannel<Any?>).trySend(feedInventory)
                }
            }

            else -> {
                // 處理養殖場列表查詢結果
                val snapshot = value as B_2?
                if (error != null) {
                    (continuation as SendChannel<Any?>).close(error)
                } else if (snapshot != null) {
                    // 將文件轉換為 Farm 物件並設置文件 ID
                    val disease =
                        snapshot.documents.mapNotNull { document ->
                            document.toObject(Farm::class.java)?.copy(id = document.id)
                                ?: Farm(id = document.id)
                        }
                    (continuation as SendChannel<Any?>).trySend(disease)
                }
            }
        }
    }
}

/*
 * Screens free-text comments against a fixed phrase list and offers a dialog for when one is
 * found. The list is normalized with normalizeText into a set the first time the set is read.
 * hasForbiddenWord normalizes the comment the same way and looks for any entry as a substring, but
 * only when the country code resolves to TR. The check shows nothing itself, so callers call
 * showForbiddenWordDialog after a true result.
 */
package com.pelmenix.common.utils

import androidx.fragment.app.FragmentManager
import com.pelmenix.common.callcenter.dialog.CCIRichDialog
import com.pelmenix.data.model.countrycode.CountryCode
import com.pelmenix.extension.normalizeText

object ForbiddenWordManager {
    /**
     * Raw phrases as written, in mixed case and languages; some appear twice, e.g. "mail imha" and
     * "rakip fiyat", and the set keeps one copy, so deleting a single copy leaves the phrase
     * active.
     */
    private val forbiddenWordsList = arrayListOf(
        "kolaya çevir",
        "pazar payı kazan",
        "pazar payı al",
        "kırmızıya boya",
        "kıpkırmızı",
        "full portföy",
        "tüm portföy",
        "nokta kazanımı",
        "nokta kazan",
        "portföy gücü",
        "portföy avantajı",
        "saf soğutucu",
        "soğutucu saf",
        "soğutucu saflığı",
        "soğutucu atağı",
        "pepsi",
        "pepsico",
        "PBG",
        "PCI",
        "sadakat",
        "sadakat programı",
        "loyalty",
        "düşük rekabet",
        "low competition",
        "yüksek rekabet",
        "high competition",
        "soğutucu saf",
        "soğutucu saflığı",
        "fiyat baskı",
        "mail imha",
        "pazar boz",
        "bozuk fiyat",
        "fiyat boz",
        "ürün bas",
        "taviz",
        "taviz vermeden",
        "noktayı ceza",
        "noktaya ceza",
        "müşteriyi ceza",
        "müşteriye ceza",
        "noktaya baskı",
        "mail temiz",
        "mailleri temiz",
        "mail sil",
        "tek satacak",
        "tek sat",
        "mel vermeyi kes",
        "malı kes",
        "fiyat yükselttir",
        "fiyat yap",
        "mail imha",
        "maili imha",
        "noktadan kaldır",
        "müşteri baskı",
        "müşteri ceza",
        "okuduktan sonra sil",
        "okuduktan sonra maili sil",
        "mal bas",
        "yazma telefon et",
        "oku ve sil",
        "vermeyi kes",
        "maliyet altı",
        "rakip marj",
        "rakip fiyat",
        "çapraz kategori",
        "eksi veriyor",
        "eksi verdi",
        "başabaş altı",
        "OI altı",
        "müşteriyi al",
        "tüm sku",
        "portföy gücü",
        "kategori kaptanlığı",
        "kategori yönetimi",
        "yükleme atağı",
        "yükleme hedefi",
        "stok kapa",
        "stok kapama",
        "nokta ayartma",
        "nokta ayartmama",
        "agresif",
        "tek çalış",
        "tek çalıştığımız",
        "tek çalışıyoruz",
        "münhasır",
        "exclusive",
        "exclusivity",
        "mgf belirle",
        "mgf belirleyelim",
        "mgf belirlemek",
        "baremli promosyon",
        "trf değişimi",
        "trf değiş",
        "trf değişikliği",
        "trf geçiş",
        "trf geçişi",
        "taf değişimi",
        "taf değiş",
        "taf değişikliği",
        "taf geçiş",
        "taf geçişi",
        "müşteri marj",
        "müşteri raf fiyatı",
        "nokta marj",
        "nokta raf fiyatı",
        "bayi marj",
        "bayi raf fiyatı",
        "bakkal marj",
        "bakkal raf fiyatı",
        "market marj",
        "market raf fiyatı",
        "bozduğu fiyat",
        "aksiyon fiyat",
        "raf disiplini",
        "pazar payı al",
        "pazar payı kazan",
        "rekabet nokta analizi",
        "rekabet analizi",
        "yabancı ürün",
        "rakip ürün",
        "rakip kapak",
        "rakip kapağı",
        "rakip soğutucu",
        "çapraz promo",
        "çapraz promosyon",
        "çapraz bedelsiz",
        "rakip fatura",
        "rakip sözleşme",
        "rakip uygulama",
        "rakip promosyon",
        "kasa çıktısı",
        "kasa çıktıları",
        "rakip satış",
        "rakip plan",
        "rakip fiyat",
        "trf uygula",
        "trf uygulanacak",
        "taf uygula",
        "taf uygulanacak",
        "avantajlı fiyat",
        "ekonomik fiyat",
        "pay al",
        "sepet promo",
        "sepet promosyon",
        "nokta kar marjı",
        "müşteri kar marjı",
        "bayi kar marjı",
        "bakkal kar marjı",
        "market kar marjı",
        "stratejik bilgi",
        "kota",
        "marj",
        "rakib"
    )

    /**
     * Built on first access and reused; Kotlin's default lazy is synchronized, so concurrent first
     * calls still build it once, and entries that normalize alike merge into one.
     */
    private val forbiddenWordsSet: Set<String> by lazy {
        forbiddenWordsList.map { it.normalizeText() }.toHashSet()
    }

    // The check only applies to Turkey; other countries never match.
    fun hasForbiddenWord(comment: String, countryCode: String?): Boolean {
        // Any code that fromString doesn't map to CountryCode.TR, including whatever it makes of
        // null, ends the check with false.
        if (CountryCode.fromString(countryCode) != CountryCode.TR)
            return false
        // Normalized the same way as the set entries, so both sides compare in one form.
        val normalizedComment = comment.normalizeText()
        // A substring test, not a whole-word one: an entry also hits inside a longer word, and
        // any() stops at the first hit, so set order never changes the result.
        return forbiddenWordsSet.any { normalizedComment.contains(it) }
    }

    /**
     * Only opens the dialog and is given no information about which phrase matched.
     */
    fun showForbiddenWordDialog(fragmentManager: FragmentManager) {
        CCIRichDialog.show(fragmentManager)
    }
}

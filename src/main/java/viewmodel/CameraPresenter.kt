/*
 * Turns a picture file into a recognition request and publishes the outcome through LiveData for
 * the camera screen to observe. On creation it requests an access token, and most submit calls put
 * that token in the request URL. Landscape denoising instead sends JSON to a path that carries the
 * keys itself. Answers come back through the lambdas given to Recognition or through inline
 * ResultCallbacks, and postValue lets them arrive from any thread.
 */
package viewmodel

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.HttpManager
import app.network.Recognition
import app.network.ResultCallback
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Sends the camera screen's picture to the recognition service by mode and hands each answer on:
 * a label list (details screen), a processed picture (compare dialog), a name or an error (toast).
 * Fetches the access token the service asks for when it is created.
 */
class CameraPresenter : ViewModel() {
    private val toast = MutableLiveData<String>()
    private val landscape = MutableLiveData<MtLandscapeResponse>()
    private val discern = MutableLiveData<ArrayList<DiscernInfoBean>>()
    private val token = MutableLiveData<DiscernTokenBean>()
    /**
     * This stays null until the token request succeeds; a submit made before then sends an empty
     * token through orEmpty.
     */
    private var accessToken: String? = null

    /**
     * The lambdas route the outcomes by kind: a label list goes to discern, a text goes to toast,
     * two CurrencyInfoBean cases go through onNamedOrProcessed, and a wine bean becomes a toast
     * with FAILED when wineNameCn is null or empty.
     */
    private val recognition = Recognition(
        { discern.postValue(it) },
        { toast.postValue(it) },
        { onNamedOrProcessed(it) },
        { onNamedOrProcessed(it) },
        { toast.postValue(if (it.wineNameCn.isNullOrEmpty()) FAILED else it.wineNameCn) }
    )

    init {
        HttpManager.getInstance().get(TOKEN_PATH, SECRET_KEY, object : ResultCallback {
            override fun onSuccess(result: String) {
                val bean = Gson().fromJson(result, DiscernTokenBean::class.java)
                accessToken = bean.access_token
                token.postValue(bean)
            }

            // If the token request fails, accessToken stays null and nothing is posted.
            override fun onError(code: Int, throwable: Throwable) {
            }
        })
    }

    fun toastLiveData(): LiveData<String> = toast

    fun landscapeLiveData(): LiveData<MtLandscapeResponse> = landscape

    fun discernLiveData(): LiveData<ArrayList<DiscernInfoBean>> = discern

    fun tokenLiveData(): LiveData<DiscernTokenBean> = token

    fun submitAnimal(path: String) = submit(accessToken.orEmpty(), path, 1)
    fun submitLogo(path: String) = submit(accessToken.orEmpty(), path, 2)
    fun submitPlant(path: String) = submit(accessToken.orEmpty(), path, 3)

    /** Landscape denoising by the picture service: the answer goes to the compare dialog. */
    fun submitLandscape(path: String) {
        // The body asks for a jpg response, marks the upload as jpg, and carries the picture
        // inline as Base64.
        val body = mapOf(
            "parameter" to mapOf("rsp_media_type" to "jpg"),
            "media_info_list" to listOf(
                mapOf("media_data" to base64(path), "media_profiles" to mapOf("media_data_type" to "jpg"))
            )
        )
        val json = GsonBuilder().disableHtmlEscaping().create().toJson(body)
        val url = HttpManager.serviceUrl(LANDSCAPE_URL) + LANDSCAPE_PATH
        HttpManager.getInstance().postJson(url, json.toRequestBody("application/json".toMediaType()),
            object : ResultCallback {
                override fun onSuccess(result: String) {
                    landscape.postValue(Gson().fromJson(result, MtLandscapeResponse::class.java))
                }

                override fun onError(code: Int, throwable: Throwable) {
                    toast.postValue(FAILED)
                }
            })
    }

    fun submitGeneral(path: String) = submit(accessToken.orEmpty(), path, 5)
    fun submitCurrency(path: String) = submit(accessToken.orEmpty(), path, 6)
    fun submitDish(path: String) = submit(accessToken.orEmpty(), path, 7)
    fun submitDehaze(path: String) = submit(accessToken.orEmpty(), path, 8)
    fun submitCurrencyV2(path: String) = submit(accessToken.orEmpty(), path, 9)
    fun submitContrastEnhance(path: String) = submit(accessToken.orEmpty(), path, 10)
    fun submitRedWine(path: String) = submit(accessToken.orEmpty(), path, 11)

    /** Sends the picture as a form to the service's endpoint for [type]. */
    fun submit(accessToken: String, imagePath: String, type: Int) {
        // A type with no entry uses endpoint 14. For example, type 4 posts to endpoint 14's path,
        // while its callback still comes from forType(4).
        val endpoint = ENDPOINTS[type] ?: ENDPOINTS.getValue(14)
        val url = "rest/2.0/$endpoint?access_token=$accessToken"
        // Types 1, 2, 3, 5 and 7 get a list callback tied to the URL, 15 and 16 reuse the
        // callbacks of 14 and 9, and every other type uses its own number.
        val callback = when (type) {
            1, 2, 3, 5, 7 -> recognition.forList(url)
            15 -> recognition.forType(14)
            16 -> recognition.forType(9)
            else -> recognition.forType(type)
        }
        // base64 reads the whole file on the calling thread, so a missing file throws before any
        // request is sent.
        val body = FormBody.Builder().add("image", base64(imagePath)).build()
        HttpManager.getInstance().postForm(url, body, callback)
    }

    /** A processed picture goes to the compare dialog, a recognised name to a toast. */
    private fun onNamedOrProcessed(bean: CurrencyInfoBean) {
        // A processed image takes priority over a name. For example, a bean with both
        // image_processed and currencyName set only reaches landscape.
        when {
            !bean.image_processed.isNullOrEmpty() -> landscape.postValue(
                MtLandscapeResponse(listOf(MtLandscapeResponse.MediaInfo(bean.image_processed)))
            )
            // If the denomination is missing, the toast ends with a trailing space after the name.
            !bean.currencyName.isNullOrEmpty() -> toast.postValue(bean.currencyName + " " + bean.currencyDenomination.orEmpty())
            else -> toast.postValue(FAILED)
        }
    }

    /**
     * NO_WRAP keeps the encoding on a single line, with no line breaks inside the form field or
     * JSON string.
     */
    private fun base64(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)

    companion object {
        private const val FAILED = "识别失败"
        // The service's application keys.
        private const val API_KEY = "scan-api-key"
        private const val SECRET_KEY = "scan-secret-key"
        private const val TOKEN_PATH = "oauth/2.0/token?grant_type=client_credentials&client_id=$API_KEY&client_secret="
        private const val LANDSCAPE_URL = "https://aip.baidubce.com/"
        private const val LANDSCAPE_PATH = "v1/landscape_denoise?api_key=$API_KEY&api_secret=$SECRET_KEY"
        // Keys 15 and 16 repeat the paths of 8 and 9, and key 4 is missing.
        private val ENDPOINTS = mapOf(
            1 to "image-classify/v1/animal",
            2 to "image-classify/v2/logo",
            3 to "image-classify/v1/plant",
            5 to "image-classify/v2/advanced_general",
            6 to "image-classify/v1/currency",
            7 to "image-classify/v2/dish",
            8 to "image-process/v1/dehaze",
            9 to "image-classify/v2/currency",
            10 to "image-process/v1/contrast_enhance",
            11 to "image-classify/v1/redwine",
            12 to "image-process/v1/colourize",
            13 to "image-process/v1/image_definition_enhance",
            14 to "image-process/v1/stretch_restore",
            15 to "image-process/v1/dehaze",
            16 to "image-classify/v2/currency"
        )
    }
}

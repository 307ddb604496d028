/*
 * Starts a consent information request and then prepares remote config. The consent request is
 * given fresh params, runs on its manager's executor, and reports back through two listeners tied
 * to consentController. Default values are then read as key/value pairs from an XML resource,
 * wrapped in a JSON container and stored. Finally a fetch is chained using the stored minimum
 * fetch interval. Parse errors only log, so whatever defaults were read still reach the container.
 */
import callbacks.InitializationCompleteListener
import consent.CompletionListener
import i7.j_2
import java.io.IOException
import la.e_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import v8.b_2
import z6.c1_2
            consentController.consentCallback = listener
            val builder = b_2.a_2()
            /**
             * a is set on the builder before b_2 is built from it, so params carries this value.
             */
            builder.a = false
            val params = b_2(builder)
            val consentInformation = z6.a_2.a(activity).b()
            val callback = consentController.consentCallback
            callback?.onConsentRequested()
            val onInitializationCompleteListener =
                InitializationCompleteListener(consentController, consentInformation)
            val onConsentInfoUpdateSuccessListener = CompletionListener(consentController)

            /**
             * f is set while holding consentInformation.d. h is assigned afterwards, outside that
             * lock.
             */
            synchronized(consentInformation.d) {
                consentInformation.f = true
            }
            consentInformation.h = params
            val consentInformationManager = consentInformation.b
            val consentRequestTask = c1_2(
                consentInformationManager,
                activity,
                params,
                onInitializationCompleteListener,
                onConsentInfoUpdateSuccessListener
            )
            // The request runs on the executor c; its results arrive through the two listeners
            // built above.
            consentInformationManager.c.execute(consentRequestTask)
            /**
             * The controller stores consentInformation only after the request task has been handed
             * to the executor.
             */
            consentController.consentInformation = consentInformation
        val context = remoteConfig.a
        // Filled from <entry> elements holding <key> and <value>. For example,
        // <entry><key>a</key><value>1</value></entry> gives defaults["a"] = "1". A repeated key
        // keeps the later value.
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Only the latest start tag is remembered, so text is matched against its
                        // innermost open element.
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // key and value are cleared after every entry, so an entry missing either
                        // one is dropped with a warning instead of inheriting the previous entry's
                        // text.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Cleared on every end tag, so whitespace text between elements is not
                        // stored as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // Text directly inside any other element reaches the else branch and logs
                        // the warning. This includes whitespace right after an <entry> start tag.
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    // The loop stops only at END_DOCUMENT, so the whole resource is read unless a
                    // parse error ends it early.
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Entries read before the error stay in defaults and are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        val defaultsContainer = try {
            // The string map becomes the config JSON object. An empty JSONArray, an empty
            // JSONObject and e_2.f are passed with it.
            e_2(JSONObject(defaults as Map<*, *>), e_2.f, JSONArray(), JSONObject())
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            // j_2.e receives null, and without a container nothing is stored in remoteConfig.f
            // below.
            j_2.e(null)
            null
        }
        if (defaultsContainer != null) {
            // d stores the container, and p attaches a y4.b_2 to the returned result.
            remoteConfig.f.d(defaultsContainer).p(y4.b_2())
        }

        val fetchHandler = remoteConfig.g
        val metadataClient = fetchHandler.g
        // The stored interval is used when present, otherwise the library's default constant.
        val minimumFetchInterval = metadataClient.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.a_2.i
        )
        /**
         * The chain starts from fetchHandler.e.b(), continues on executor c through h5.t_2 with
         * the interval, and attaches a0.c_2 through p.
         */
        val fetchTask = fetchHandler.e.b()
            .h(fetchHandler.c, h5.t_2(fetchHandler, minimumFetchInterval))
            .p(a0.c_2())

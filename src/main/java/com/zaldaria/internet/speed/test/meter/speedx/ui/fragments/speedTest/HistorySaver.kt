/*
 * Appends one speed-test result to a JSON history kept in the "historydata" shared preferences
 * under "DATA", as a Runnable run against SpeedTestFragment. It first puts the start label back on
 * the action button, then records the ping, download and upload texts shown in the binding
 * together with the current epoch milliseconds. Stored data has the shape {"History":[entry,
 * ...]}, and a missing or empty string starts a new one-entry array.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.content.Context
import com.zaldaria.internet.speed.test.meter.speedx.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class HistorySaver(private val fragment: SpeedTestFragment) : Runnable
{
	override fun run()
	{
		// Does nothing, not even saving, once the fragment is no longer added.
		if (!fragment.isAdded) return
		fragment.binding.actionButton.text = fragment.getString(R.string.label_start)
		val prefs = fragment.globalActivity.getSharedPreferences("historydata", Context.MODE_PRIVATE)
		val editor = prefs.edit()
		var jsonString = prefs.getString("DATA", "")
		if (jsonString.isNullOrEmpty())
		{
			var newhistory = JSONObject()
			try
			{
				newhistory.put("date", System.currentTimeMillis().toString())
				newhistory.put("ping", fragment.binding.pingText.text)
				newhistory.put("download", fragment.binding.downloadValueText.text)
				newhistory.put("upload", fragment.binding.uploadValueText.text)
				val historyJsonArray = JSONArray()
				historyJsonArray.put(newhistory)
				val dataJsonObject = JSONObject()
				dataJsonObject.put("History", historyJsonArray)
				editor.putString("DATA", dataJsonObject.toString())
				editor.apply()
			}
			catch (e: JSONException)
			{
				// On a JSON error the entry is dropped and nothing is written.
				e.printStackTrace()
			}
		}
		else
		{
			var newhistory = JSONObject()
			try
			{
				newhistory.put("date", System.currentTimeMillis().toString())
				newhistory.put("ping", fragment.binding.pingText.text)
				newhistory.put("download", fragment.binding.downloadValueText.text)
				newhistory.put("upload", fragment.binding.uploadValueText.text)
				// A stored string that is not valid JSON, or that lacks a "History" array, throws
				// JSONException here, so the entry is not saved and the old data stays as it was.
				val dataJsonObject = JSONObject(jsonString)
				// The array is read and rewritten under the "History" key it was first written under.
				val oldhistoryJsonArray = dataJsonObject.getJSONArray("History")
				// JSONArray.put returns the same array, so the new entry lands after the older
				// ones.
				val newhistoryJsonArray = oldhistoryJsonArray.put(newhistory)
				var finalOjb = JSONObject()
				finalOjb.put("History", newhistoryJsonArray)
				editor.remove("DATA")
				editor.putString("DATA", finalOjb.toString())
				editor.apply()
			}
			catch (e: JSONException)
			{
				e.printStackTrace()
			}
		}
	}
}

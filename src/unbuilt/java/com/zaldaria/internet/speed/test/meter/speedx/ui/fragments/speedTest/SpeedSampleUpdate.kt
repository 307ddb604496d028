import ads.DialogType
			if (fragment.readyToStart)
			{
				val services = fragment.services
				services.adManager().show(fragment.activity, fragment.getString(R.string.advanced_settings_unit), DialogType.Normal, services.preferences().isAppPurchased(), services.internetManager().isInternetConnected(), {})
				// Cleared so the ad is shown only once.
				fragment.readyToStart = false
			}

import ads.DialogType

/*
 * Runs the default-language screen. initViews reads the saved position from the
 * languagePositionPrefs store and fills the list from the lazily built LanguageSelection. It then
 * marks that row as selected and wires a debounced continue button to LanguageApplyAction.
 * onViewReady handles ads: it shows a native ad the ads config already holds or requests a new
 * one, and on either path it also asks for an interstitial.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.defaultLanguage;

import app.location.BaseBindingFragment;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.button.MaterialButton;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType;

import handlers.SpeedTestCallback;

import app.binding.FrameButtonListBinding;

import adapters.LanguageAdapter;

import java.util.ArrayList;

import kotlin.LazyKt;

import app.language.LanguageApplyAction;

import app.adapter.ListenerAdapter;

import items.ItemData;

import languages.LanguageSelection;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;

import logging.ErrorLogger;

import placements.AdPlacements;

import callbacks.AdLoadCallback;

import providers.LazyFactory;

public final class DefaultLanguageFragment extends BaseBindingFragment {
    public LanguageAdapter languageAdapter;
    /**
     * Built on the first getValue() call, which happens in loadLanguages; its languages list is
     * the source of every row.
     */
    public final Lazy languageSelection = LazyKt.lazy(new LazyFactory(2));
    public int savedPosition;
    public ArrayList<ItemData> languageTableArrayList;
    public int selectedPosition;
    public ItemData defaultLanguage;

    public DefaultLanguageFragment() {
        super(2131558461);
    }

    /**
     * Both back handlers are empty, so neither back press triggers any navigation from this
     * fragment.
     */
    @Override
    public final void onNavIconBackPressed() {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onViewReady() {
        // A native ad already held by the ads config is displayed at once; a new one is requested
        // only when none is held.
        NativeAd nativeAd = serviceContainer.getAdsConfig().nativeAd;
        if (nativeAd != null) {
            if (isAdded()) {
                if (serviceContainer.getPreferencesStore().isPremium()) {
                    ((FrameButtonListBinding) binding).frameLayout.setVisibility(View.GONE);
                } else {
                    ((FrameButtonListBinding) binding).frameLayout.setVisibility(View.VISIBLE);
                }
                serviceContainer.getAdsConfig().showNativeAd(getActivity(), ((FrameButtonListBinding) binding).frameLayout, NativeType.LARGE);
            }
        } else {
            // The container is visible only when ads are enabled and the user is not premium; the
            // load request below still receives both flags itself.
            if (serviceContainer.getAdsSdk().isAdsEnabled() && !serviceContainer.getPreferencesStore().isPremium()) {
                ((FrameButtonListBinding) binding).frameLayout.setVisibility(View.VISIBLE);
            } else {
                ((FrameButtonListBinding) binding).frameLayout.setVisibility(View.GONE);
            }
            ((AdsConfigFactory) ((Lazy) serviceContainer.adsService).getValue()).loadNativeAd(getActivity(), ((FrameButtonListBinding) binding).frameLayout, getString(2132017216), AdPlacements.LANGUAGE_NATIVE, serviceContainer.getPreferencesStore().isPremium(), serviceContainer.getAdsSdk().isAdsEnabled(), NativeType.LARGE, new AdLoadCallback(2));
        }
        // Runs after both branches, so the interstitial is requested whether or not a native ad
        // was cached.
        serviceContainer.getAdsConfig().showInterstitial(getActivity(), getString(2132017214), AdPlacements.LANGUAGE_INTERSTITIAL, serviceContainer.getPreferencesStore().isPremium(), serviceContainer.getAdsSdk().isAdsEnabled(), new ListenerAdapter(5, this));
    }

    @Override
    public final void initViews() {
        ErrorLogger.logEvent("language_screen");
        // The list must exist before loadLanguages, which clears it. The adapter must also be
        // created before that call, because loadLanguages submits to languageAdapter.
        languageTableArrayList = new ArrayList<>();
        SharedPreferences prefs = getGlobalContext().getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE);
        // Defaults to 0, the first language, when no position has been saved yet.
        selectedPosition = prefs.getInt("languagePositionValue", 0);
        Log.d("SelectedPos", "onViewCreatedOneTime: " + selectedPosition);
        languageAdapter = new LanguageAdapter(new SpeedTestCallback(12, this));
        ((FrameButtonListBinding) binding).recyclerView.setAdapter(languageAdapter);
        loadLanguages();

        // Marks the saved row on the newly built list, then submits a fresh toList snapshot. A
        // saved position outside the list makes get throw IndexOutOfBoundsException.
        languageTableArrayList.get(selectedPosition).isSelected = true;
        languageAdapter.submitList(CollectionsKt.toList(languageTableArrayList));
        MaterialButton btnContinue = ((FrameButtonListBinding) binding).button;
        ClickBindingAdapterKt.setDebouncedClick(btnContinue, new LanguageApplyAction(this, 0));
    }

    public final void loadLanguages() {
        Lazy selection = languageSelection;
        Log.d("CheckList", "onViewCreatedOneTime: " + ((LanguageSelection) selection.getValue()).languages);
        languageTableArrayList.clear();

        Iterable items = ((LanguageSelection) selection.getValue()).languages;
        // collectionSizeOrDefault gives the size when the languages are a Collection and 10
        // otherwise; the value only sets the initial capacity.
        ArrayList<ItemData> copiedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ItemData item : (Iterable<ItemData>) items) {
            copiedList.add(ItemData.copyOf(item));
        }
        languageTableArrayList = copiedList;

        languageAdapter.submitList(CollectionsKt.toList(copiedList));
    }
}

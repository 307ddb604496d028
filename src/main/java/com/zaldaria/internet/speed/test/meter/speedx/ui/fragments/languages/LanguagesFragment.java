/*
 * Shows a selectable language list. initViews reads the saved position from languagePositionPrefs
 * and builds the rows from the lazily created LanguageSelection through loadLanguages. It then
 * marks the saved row as selected, and row clicks go to a ListenerAdapter bound to this fragment.
 * Both back actions navigate to the same destination.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.languages;

import app.adapter.ListenerAdapter;

import app.location.BaseBindingFragment;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.binding.RecyclerListBinding;

import adapters.LanguageAdapter;

import java.util.ArrayList;

import kotlin.LazyKt;

import languages.LanguageSelection;

import items.ItemData;

import providers.LazyFactory;

public final class LanguagesFragment extends BaseBindingFragment {
    public LanguageAdapter languageAdapter;
    public final Lazy languageSelection;
    public ArrayList<ItemData> languageTableArrayList;
    public int selectedPosition;

    public LanguagesFragment() {
        super(2131558465);
        // The language source is built on the first getValue() call, which happens in
        // loadLanguages.
        this.languageSelection = LazyKt.lazy(new LazyFactory(4));
    }

    @Override
    public final void onNavIconBackPressed() {
        navigateTo(2131362248);
    }

    @Override
    public final void onBackPressed() {
        navigateTo(2131362248);
    }


    @Override
    public final void onViewReady() {
    }

    @Override
    public final void initViews() {
        // Keep this order: the list and the adapter must both exist before loadLanguages, which
        // clears the list and submits to the adapter.
        languageTableArrayList = new ArrayList<>();
        SharedPreferences prefs = getGlobalContext().getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE);
        selectedPosition = prefs.getInt("languagePositionValue", 0);
        Log.d("SelectedPos", "onViewCreatedOneTime: " + selectedPosition);
        languageAdapter = new LanguageAdapter(new ListenerAdapter(9, this));
        ((RecyclerListBinding) binding).recyclerView.setAdapter(languageAdapter);
        loadLanguages();

        // A saved position beyond the built list makes get throw IndexOutOfBoundsException. The
        // resubmitted toList snapshot carries the selection flag.
        languageTableArrayList.get(selectedPosition).isSelected = true;
        languageAdapter.submitList(CollectionsKt.toList(languageTableArrayList));
    }

    public final void loadLanguages() {
        Lazy selection = languageSelection;
        Log.d("CheckList", "onViewCreatedOneTime: " + ((LanguageSelection) selection.getValue()).languages);
        languageTableArrayList.clear();

        Iterable items = ((LanguageSelection) selection.getValue()).languages;
        // Capacity is the language count when the languages are a Collection, and 10 otherwise.
        ArrayList<ItemData> copiedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ItemData item : (Iterable<ItemData>) items) {
            copiedList.add(ItemData.copyOf(item));
        }
        languageTableArrayList = copiedList;

        languageAdapter.submitList(CollectionsKt.toList(copiedList));
    }
}

// Stand-in for MPAndroidChart com.github.mikephil.charting.data.LineData (the data sets a LineChart draws).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    /**
     * Only the empty constructor here; the library also builds LineData from data sets.
     */
    public LineData() {
        this.dataSets = new ArrayList<>();
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /** Null when there is no data set at index. */
    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /** Adds e to the data set at dataSetIndex; ignored when there is no such set. */
    public void addEntry(Entry e, int dataSetIndex) {
        LineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null) {
            set.addEntry(e);
        }
    }

    /** Recomputes every data set's bounds after their entries changed. */
    public void notifyDataChanged() {
        for (LineDataSet set : dataSets) {
            set.calcMinMax();
        }
    }

    /** Entries in all data sets together. */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}

package android.wireless.cellmon;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final GsmCellMapActivity activity;

    SpinnerSelectionListener(GsmCellMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Stores the spinner position as selectedDistrict; with nothing selected, the previous value
        // stays.
        this.activity.selectedDistrict = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

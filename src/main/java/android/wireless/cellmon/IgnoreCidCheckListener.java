package android.wireless.cellmon;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

final class IgnoreCidCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	final GsmCellMapActivity activity;
	private final LinearLayout districtLayout;
	private final EditText cidText;
	private final LinearLayout lacLayout;
	private final LinearLayout signalLayout;

	IgnoreCidCheckListener(GsmCellMapActivity activity,
			EditText cidText, LinearLayout lacLayout,
			LinearLayout districtLayout, LinearLayout signalLayout) {
		this.activity = activity;
		this.cidText = cidText;
		this.lacLayout = lacLayout;
		this.districtLayout = districtLayout;
		this.signalLayout = signalLayout;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		this.cidText.setEnabled(true);
		if (isChecked) {
			this.cidText.setHint("可忽略小区码");
			this.lacLayout.setVisibility(View.GONE);
			this.districtLayout.setVisibility(View.GONE);
			this.signalLayout.setVisibility(View.GONE);
		} else {
			this.cidText.setHint(null);
			this.lacLayout.setVisibility(View.VISIBLE);
			if (this.activity.selectedCity > 0) {
				this.signalLayout.setVisibility(View.VISIBLE);
				this.districtLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}

/*
 * Builds and shows the dialog for adding a monitoring target when its view is clicked. It inflates
 * the input layout, takes the target and remark fields and two radio buttons from it, and hands
 * them to AddTargetClickListener, which is wired to the button labelled 确定. The dialog cannot be
 * dismissed with the back key or an outside touch. setDialogShowing offers a reflective way to
 * mark a dialog as still showing, so a button handler can keep it on screen.
 */
package android.wireless.cellmon;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.lang.reflect.Field;

final class AddMonitorTargetClickListener implements android.view.View.OnClickListener {

	final WirelessActivity	activity;

	AddMonitorTargetClickListener(WirelessActivity activity)
	{
		this.activity = activity;
	}

	// Sets the dialog's internal "showing" flag so a button click can keep it open
	static void setDialogShowing(DialogInterface dialog, boolean showing)
	{
		try {
			// getDeclaredField sees only fields declared by that exact class, so the lookup goes
			// one level up from the runtime dialog class. Any failure is printed and leaves the
			// flag unchanged.
			Field field = dialog.getClass().getSuperclass()
					.getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialog, showing);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v)
	{
		LayoutInflater inflater = LayoutInflater.from(activity);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.dialog_add_monitor_target, null);
		layout.findViewById(R.id.radioGroup1);
		RadioButton prefixRadio = (RadioButton) layout
				.findViewById(R.id.radioMobile);
		layout.findViewById(R.id.radioUnicom);
		RadioButton bssidRadio = (RadioButton) layout
				.findViewById(R.id.radio2);
		EditText cidLacEdit = (EditText) layout.findViewById(R.id.target);
		EditText remarkEdit = (EditText) layout.findViewById(R.id.remark);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("添加监测基站");
		builder.setIcon(R.drawable.wifi);
		builder.setView(layout);
		builder.setPositiveButton("取    消", new ResetDialogClickListener(this));
		builder.setNegativeButton("确    定", new AddTargetClickListener(this,
				cidLacEdit, remarkEdit, bssidRadio, prefixRadio));

		AlertDialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();
	}

}

/*
 * Reads SID, NID and BID from the query dialog in decimal or hexadecimal and stops at the first
 * field that is empty or fails to parse. Otherwise it stores the three values on the owner and
 * starts a new CellQueryTask. The request carries the IMEI, MCC 460, MNC 3, SID and NID, the key
 * and checksum derived from BID, and a flag asking for signal point data. Any earlier query task
 * is cancelled first, and the shared progress dialog is created on first use and shown.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import android.wireless.cellmon.util.RandomUtil;

final class SidNidBidQueryListener implements DialogInterface.OnClickListener {

    final CdmaCellMapActivity owner;
    private final RadioButton decimalRadio;
    private final EditText sidInput;
    private final EditText nidInput;
    private final EditText bidInput;

    SidNidBidQueryListener(CdmaCellMapActivity owner, RadioButton decimalRadio, EditText sidInput, EditText nidInput, EditText bidInput) {
        this.owner = owner;
        this.decimalRadio = decimalRadio;
        this.sidInput = sidInput;
        this.nidInput = nidInput;
        this.bidInput = bidInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // hexMode is set from the radio button before any check, so it changes even when the input
        // is then rejected.
        if (decimalRadio.isChecked()) {
            owner.hexMode = false;
        } else {
            owner.hexMode = true;
        }

        int random = -1;
        int sid = -1;
        int nid = -1;
        int bid = -1;
        final String sidText = sidInput.getText().toString();
        final String nidText = nidInput.getText().toString();
        final String bidText = bidInput.getText().toString();
        // The fields are checked in the order SID, NID, BID. The first empty one shows a long
        // toast, calls setDialogShowing with false and returns with nothing sent.
        if ("".equals(sidText)) {
            Toast.makeText(owner, "\u8bf7\u8f93\u5165SID  !", Toast.LENGTH_LONG).show();
            CdmaCellMapActivity.setDialogShowing(dialog, false);
            return;
        } else {
            if (decimalRadio.isChecked()) {
                // matches needs the whole string to be digits, so "12a" or "-5" is rejected; this
                // branch returns without calling setDialogShowing.
                if (!sidText.matches("[0-9]+")) {
                    Toast.makeText(owner, "SID\u8f93\u5165\u9519\u8bef, \u5341\u8fdb\u5236\u4e0d\u80fd\u5305\u542b\u5b57\u6bcd", Toast.LENGTH_LONG).show();
                    return;
                }
                // Digits alone can still overflow an int: "3000000000" exceeds 2147483647, so
                // parseInt throws and the catch shows a toast.
                try {
                    sid = Integer.parseInt(sidText);
                } catch (Exception ignore) {
                    Toast.makeText(owner, "SID\u8f93\u5165\u9519\u8bef  !", Toast.LENGTH_LONG).show();
                    CdmaCellMapActivity.setDialogShowing(dialog, false);
                    return;
                }
            } else {
                try {
                    // Radix 16 turns, for example, "1F" into 31. Parse failures keep the dialog open
                    // with no query.
                    sid = Integer.parseInt(sidText, 16);
                } catch (Exception ignore) {
                    Toast.makeText(owner, "SID\u8f93\u5165\u9519\u8bef  !", Toast.LENGTH_LONG).show();
                    CdmaCellMapActivity.setDialogShowing(dialog, false);
                    return;
                }
            }
        }
        // NID goes through the same empty, digit and parse checks as SID.
        if ("".equals(nidText)) {
            Toast.makeText(owner, "\u8bf7\u8f93\u5165NID  !", Toast.LENGTH_LONG).show();
            CdmaCellMapActivity.setDialogShowing(dialog, false);
            return;
        } else {
            if (decimalRadio.isChecked()) {
                if (!nidText.matches("[0-9]+")) {
                    Toast.makeText(owner, "NID\u8f93\u5165\u9519\u8bef, \u5341\u8fdb\u5236\u4e0d\u80fd\u5305\u542b\u5b57\u6bcd", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    nid = Integer.parseInt(nidText);
                } catch (Exception ignore) {
                    Toast.makeText(owner, "NID\u8f93\u5165\u9519\u8bef  !", Toast.LENGTH_LONG).show();
                    CdmaCellMapActivity.setDialogShowing(dialog, false);
                    return;
                }
            } else {
                try {
                    // Radix 16 accepts a leading sign, so "-1" gives -1, while "80000000" is
                    // 2147483648, overflows and lands in the catch.
                    nid = Integer.parseInt(nidText, 16);
                } catch (Exception ignore) {
                    Toast.makeText(owner, "NID\u8f93\u5165\u9519\u8bef  !", Toast.LENGTH_LONG).show();
                    CdmaCellMapActivity.setDialogShowing(dialog, false);
                    return;
                }
            }
        }
        // BID goes through the same empty, digit and parse checks as SID and NID.
        if ("".equals(bidText)) {
            Toast.makeText(owner, "\u8bf7\u8f93\u5165BID  !", Toast.LENGTH_LONG).show();
            CdmaCellMapActivity.setDialogShowing(dialog, false);
            return;
        } else {
            if (decimalRadio.isChecked()) {
                if (!bidText.matches("[0-9]+")) {
                    Toast.makeText(owner, "BID\u8f93\u5165\u9519\u8bef, \u5341\u8fdb\u5236\u4e0d\u80fd\u5305\u542b\u5b57\u6bcd", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    bid = Integer.parseInt(bidText);
                } catch (Exception ignore) {
                    Toast.makeText(owner, "BID\u8f93\u5165\u9519\u8bef  !", Toast.LENGTH_LONG).show();
                    CdmaCellMapActivity.setDialogShowing(dialog, false);
                    return;
                }
            } else {
                try {
                    bid = Integer.parseInt(bidText, 16);
                } catch (Exception ignore) {
                    Toast.makeText(owner, "BID\u8f93\u5165\u9519\u8bef  !", Toast.LENGTH_LONG).show();
                    CdmaCellMapActivity.setDialogShowing(dialog, false);
                    return;
                }
            }
        }
        // These three assignments happen only after all three fields are non-empty and parsed.
        owner.sid = sid;
        owner.nid = nid;
        owner.bid = bid;
        String currentImei;
        // If the application has no IMEI yet, one load is tried, and a still-null result is sent
        // as "0".
        if ((currentImei = MyApplication.getInstance().imei) == null) {
            MyApplication.getInstance().loadImei();
            currentImei = MyApplication.getInstance().imei;
        }
        if (currentImei == null) {
            currentImei = "0";
        }
        // The progress dialog is created on first use and reused by later queries.
        if (owner.progressDialog == null) {
            owner.progressDialog = owner.createProgressDialog();
        }
        owner.progressDialog.setTitle("\u57fa\u7ad9\u67e5\u8be2");
        owner.progressDialog.setMessage("\u6b63\u5728\u67e5\u8be2\u4e2d, \u8bf7\u7a0d\u540e  ... ");
        // An earlier query task is cancelled before the field is overwritten with the new one.
        if (owner.queryTask != null) {
            owner.queryTask.cancel(true);
        }
        owner.queryTask = new CellQueryTask(owner);
        // A new random number is drawn for each request. The key combines it with bid, and the
        // checksum combines that key with the number again. BID itself is not set on the request.
        random = RandomUtil.nextRandomInt();
        final RequestBuilder builder = RequestBuilders.newBuilder();
        builder.setImei(currentImei);
        // MY_MCC is 460, and the MNC is fixed at 3 for every request.
        builder.setMcc(MY_MCC);
        builder.setMnc(3);
        builder.setSid(sid);
        builder.setNid(nid);
        final int key = NativeUtils.encode(random, bid);
        builder.setBid(key);
        builder.setPasswd(NativeUtils.encode(key, random));
        builder.setReqSignalPointData(true);
        // The builder itself, not a built message, is passed to the task in a one-element array.
        owner.queryTask.execute(new RequestBuilder[]{builder});
        owner.progressDialog.show();
        // Only this success path passes true; each toast path above either passes false or, for a
        // non-digit decimal entry, skips the call.
        CdmaCellMapActivity.setDialogShowing(dialog, true);
    }

    private static final int MY_MCC = 460;
}

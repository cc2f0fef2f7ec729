/*
 * Supplies the dialog this fragment shows. A dialog placed in the public field is used as is.
 * Otherwise a bare AlertDialog is built from the host activity once and reused. Cancellation is
 * passed on to an optional listener.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import base.Preconditions;

public class AlertDialogFragment extends DialogFragment {
  public Dialog dialog;
  public AlertDialog alertDialog;
  public DialogInterface.OnCancelListener cancelListener;
  
  public AlertDialogFragment() {}
  
  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
    // Without a listener, cancellation is ignored.
    if (onCancelListener != null)
      onCancelListener.onCancel(dialogInterface); 
  }
  
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog result = this.dialog;
    if (result == null) {
      // Turns off the fragment's own dialog display before falling back to the alert dialog.
      setShowsDialog(false);
      if (this.alertDialog == null) {
        Activity activity = getActivity();
        // The builder needs the host activity, so the activity is checked before use.
        Preconditions.checkNotNull(activity);
        this.alertDialog = (new AlertDialog.Builder(activity)).create();
      } 
      result = this.alertDialog;
    } 
    return result;
  }
  
  public AlertDialogFragment(int ignored) {}
}

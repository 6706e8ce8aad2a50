/*
 * Shows an alert dialog whose only content is a masked text field, and passes the typed text to
 * the caller's callback when the positive button is pressed.
 */
package tai.mengzhu.circle.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

/**
 * The app's input dialogs.
 */
public class DialogUtil {

    public interface InputCallback {
        void onInput(String text);
    }

    /** Asks for a password and hands the entered text to the callback on 确定. */
    public static void showPasswordInput(Activity activity, InputCallback callback) {
        EditText input = new EditText(activity);
        // The password variation only takes effect together with the text class, and this
        // combination shows the characters masked.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint("请输入密码");
        // Nothing is checked here: an empty field still reaches the callback as an empty string,
        // and the null listener on the negative button only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("私密视频")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> callback.onInput(input.getText().toString()))
                .show();
    }
}

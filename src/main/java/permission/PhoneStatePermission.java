// Whether the app holds READ_PHONE_STATE (0 = granted).
package permission;

import android.content.Context;

public final class PhoneStatePermission {
    public static int check(Context context) {
        return context.checkSelfPermission("android.permission.READ_PHONE_STATE");
    }
}

// Part of the RxPermissions stand-in: the headless fragment that asks the platform for
// permissions, one request at a time, and reports whether all of a request were granted.
package com.tbruyelle.rxpermissions3;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.Map;

/**
 * Queues permission requests, launches one at a time and reports one all-granted flag (false on an
 * empty result map), unlike the library's fragment, which keeps a subject per permission.
 */
public class RxPermissionsFragment extends Fragment {

    interface Callback {
        void onResult(boolean allGranted);
    }

    private static final class Pending {
        final String[] permissions;
        final Callback callback;

        Pending(String[] permissions, Callback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }
    }

    private final ArrayDeque<Pending> pending = new ArrayDeque<>();
    private boolean asking;
    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    void request(String[] permissions, Callback callback) {
        pending.add(new Pending(permissions, callback));
        askNext();
    }

    private void askNext() {
        if (!asking && !pending.isEmpty()) {
            asking = true;
            launcher.launch(pending.peek().permissions);
        }
    }

    private void onPermissionsResult(Map<String, Boolean> results) {
        asking = false;
        Pending done = pending.poll();
        if (done != null) {
            boolean allGranted = !results.isEmpty();
            for (String permission : done.permissions) {
                allGranted &= Boolean.TRUE.equals(results.get(permission));
            }
            done.callback.onResult(allGranted);
        }
        askNext();
    }
}

// Stand-in for JPush's JCommonService (cn.jpush.android.service), the service base class an app
// extends so the push SDK can run in its process. Without the SDK it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Collects device facts (build fields, Android ID, the Google Services Framework ID, a root
 * heuristic, storage encryption status, StrongBox support and the security providers) and shows
 * them as name/value rows in a list. Each get*Data method reads one source and passes results to
 * setData. setData stores the value in listLiveData and appends the label to keylist, so keylist
 * order is the display order. onCreate runs the collectors once in a fixed sequence, then gives
 * keylist to MyAdapter, which looks up each label's value in the map when it binds a row.
 */
package com.branonix.gservices.checker.cn;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.branonix.gservices.checker.cn.databinding.ActivitySysinfoBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SysInfoActivity extends AppCompatActivity {

    private ActivitySysinfoBinding binding;

    /**
     * Row labels in insertion order; this list backs MyAdapter, so its size is the row count.
     */
    private ArrayList<String> keylist = new ArrayList<String>();
    /**
     * Label-to-value lookup used by getView; a label passed to setData twice keeps only its last
     * value, and that value is shown on both of its rows.
     */
    private Map<String, String> listLiveData = new HashMap<String, String>();
    private ListView mApplistView;

    /**
     * Display text for each DevicePolicyManager encryption code; getDeviceEncryptionStatus maps
     * codes to these and falls back to the localized unknown string.
     */
    private final String ENCRYPTION_STATUS_UNSUPPORTED = "UNSUPPORTED";
    private final String ENCRYPTION_STATUS_INACTIVE = "INACTIVE";
    private final String ENCRYPTION_STATUS_ACTIVATING = "ACTIVATING";
    private final String ENCRYPTION_STATUS_ACTIVE = "ACTIVE";
    private final String ENCRYPTION_STATUS_ACTIVE_PER_USER = "ACTIVE_PER_USER";

    /**
     * True when the build tags contain test-keys; a null tag string counts as not rooted.
     */
    private boolean checkRootMethod1() {
        String buildTags = android.os.Build.TAGS;
        return (buildTags != null && buildTags.contains("test-keys"));
    }

    /**
     * Only tests whether the file exists; any exception during the test is swallowed and reported
     * as false.
     */
    public static boolean checkSuperuserApk() {

        try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * No row is added when Settings.Secure returns null for the ID.
     */
    private void getAndroidIdData() {
        String id = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null) {
            setData("Android ID", id);
        }
    }

    /**
     * Adds eleven rows in a fixed order; most labels are localized string resources, while SDK,
     * Bootloader, VM and Kernel use literal labels.
     */
    private void getBuildData() {
        setData(getString(R.string.version), android.os.Build.VERSION.RELEASE);
        setData("SDK", android.os.Build.VERSION.SDK_INT + "");
        setData(getString(R.string.codename), android.os.Build.VERSION.CODENAME);
        setData("Bootloader", android.os.Build.BOOTLOADER);
        setData(getString(R.string.brand), android.os.Build.BRAND);
        setData(getString(R.string.model), android.os.Build.MODEL);
        setData(getString(R.string.manufacturer), android.os.Build.MANUFACTURER);
        setData(getString(R.string.board), android.os.Build.BOARD);
        setData("VM", getVmVersion());
        setData("Kernel", getOsVersion());
        setData(getString(R.string.serial), android.os.Build.SERIAL);
    }


    /**
     * Reads the storage encryption code and adds one row; if the service lookup or the call
     * throws, no row is added at all.
     */
    private void getDeviceEncryptionStatus() {
        try {
            String encryptionStatusName = "";
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
            int encryptionStatus = devicePolicyManager.getStorageEncryptionStatus();
            switch (encryptionStatus) {
                case DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED:
                    encryptionStatusName = ENCRYPTION_STATUS_UNSUPPORTED;
                    break;
                case DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE:
                    encryptionStatusName = ENCRYPTION_STATUS_INACTIVE;
                    break;
                case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING:
                    encryptionStatusName = ENCRYPTION_STATUS_ACTIVATING;
                    break;
                case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE:
                    encryptionStatusName = ENCRYPTION_STATUS_ACTIVE;
                    break;
                case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER:
                    encryptionStatusName = ENCRYPTION_STATUS_ACTIVE_PER_USER;
                    break;
                // Any code not listed above shows the localized unknown text.
                default:
                    encryptionStatusName = getString(R.string.unknown);
            }
            setData(getString(R.string.encrypted_storage), encryptionStatusName);
        } catch (Exception ignore) {
        }
    }

    /**
     * Queries the gservices provider with android_id as the selection argument and reads the value
     * from the second column (index 1). The decimal string is parsed as a long and shown in hex:
     * 255 becomes ff, and -1 becomes ffffffffffffffff. No row is added when there is no first row
     * or fewer than two columns; a null cursor or a non-numeric value ends in the catch, also
     * without a row.
     */
    private void getGsfAndroidId() {
        try {
            Uri URI = Uri.parse("content://com.google.android.gsf.gservices");
            String ID_KEY = "android_id";
            String[] params = {ID_KEY};
            try (Cursor c = getApplication().getContentResolver().query(URI, null, null, params, null)) {

                if (!c.moveToFirst() || c.getColumnCount() < 2) {
                    return;
                }

                String hexId = Long.toHexString(Long.parseLong(c.getString(1)));

                setData("Google Services Framework ID", hexId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the os.version property, or an empty string when it is null or empty, so the Kernel
     * row never holds null.
     */
    private String getOsVersion() {
        String version = System.getProperty("os.version");
        if (TextUtils.isEmpty(version)) {
            version = "";
        }
        return version;
    }

    /**
     * Shows yes when any of the four checks in isDeviceRooted succeeds.
     */
    private void getRootData() {
        String isRootedString = isDeviceRooted() ? getString(R.string.yes) : getString(R.string.no);
        setData(getString(R.string.rooted), isRootedString);
    }


    /**
     * Adds a header row with an empty value, then one row per provider, labeled with its name and
     * showing its version as text (for example 1.0). When no providers are returned, nothing is
     * added, not even the header. The header label is the one MyAdapter draws in red.
     */
    private void getSecurityData() {
        Provider[] providers = Security.getProviders();
        if (providers == null || providers.length == 0) {
            return;
        }
        setData(getString(R.string.security_providers), "");
        for (int i = 0; i < providers.length; i++) {
            Provider provider = providers[i];
            String name = provider.getName();
            double version = provider.getVersion();
            setData(provider.getName(), version + "");
        }
    }

    /**
     * StrongBox support is asked of the package manager only on API 28 (P) and above; older
     * releases always show no.
     */
    private void getStrongBoxData() {
        String show = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            show = getYesNoString(getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore"));
        } else {
            show = getYesNoString(false);
        }
        setData("StrongBox", show);
    }

    /**
     * Reports ART when java.vm.version starts with 2 (for example 2.1.0) and Dalvik otherwise,
     * including when the property is null.
     */
    private String getVmVersion() {
        String vmVersion = "Dalvik";
        String property = System.getProperty("java.vm.version");
        if (property != null && property.startsWith("2")) {
            vmVersion = "ART";
        }

        return vmVersion;
    }

    private String getYesNoString(boolean hasFeature) {
        return hasFeature ? getString(R.string.yes) : getString(R.string.no);
    }

    /**
     * Returns true at the first of the six directories that holds a busybox file the app can
     * execute; the loop exits there, so the later paths are not checked.
     */
    public static boolean isBusyboxEnable() {
        boolean isroot = false;
        String[] str_array = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (int i = 0; i < str_array.length; i++) {
                File file = new File(str_array[i] + "busybox");
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isroot;
    }

    /**
     * Short-circuits in the written order, so the file checks run only when the build-tag test
     * fails.
     */
    private boolean isDeviceRooted() {
        return checkRootMethod1() || checkSuperuserApk() || isBusyboxEnable() || isSuEnable();
    }

    /**
     * Same probe as isBusyboxEnable over the same six directories, looking for an executable su.
     */
    public static boolean isSuEnable() {
        boolean isroot = false;
        String[] str_array = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (int i = 0; i < str_array.length; i++) {
                File file = new File(str_array[i] + "su");
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isroot;
    }

    /**
     * Every collector goes through here; the map write and the list append must stay paired, or
     * getView would find a label with no value.
     */
    private void setData(String key, String value) {
        listLiveData.put(key, value);
        keylist.add(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySysinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mApplistView = (ListView) findViewById(R.id.list_view);

        // The order of these calls is the order of the rows. An exception that escapes one
        // collector skips the rest, but rows added before it still show, because the adapter is
        // set afterwards.
        try {
            getBuildData();
            getAndroidIdData();
            getGsfAndroidId();
            getRootData();
            getDeviceEncryptionStatus();
            getStrongBoxData();
            getSecurityData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is complete at this point, so no change notification is needed after the
        // adapter is set.
        MyAdapter mAdapter = new MyAdapter(this, keylist);
        mApplistView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sub, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids here come from R.menu.sub; any other id goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.share) {
            MyUtils.share(this);
            return true;
        } else if (id == R.id.rating) {
            MyUtils.goToMarket(this, getPackageName());
            return true;
        } else if (id == R.id.contact) {
            MyUtils.sendEmailTo(this, "support@mail.example", "", "");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each row's text comes from the enclosing activity's keylist and listLiveData; the list
     * passed in gives the item count, and resource id 0 is unused because getView inflates its own
     * layout.
     */
    public class MyAdapter extends ArrayAdapter<String> {
        public MyAdapter(Context context, ArrayList<String> listapp) {
            super(context, 0, listapp);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            PackageManager pm = getContext().getPackageManager();
            // Inflates sysinfo_item_listview only for a new row and caches its two TextViews in a
            // ViewHolder tag; recycled rows reuse the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.sysinfo_item_listview, null);
                holder.ArgNameTextView = (TextView) convertView.findViewById(R.id.ArgNameTextView);
                holder.ArgValueTextView = (TextView) convertView.findViewById(R.id.ArgValueTextView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String sKey = keylist.get(position);
            holder.ArgNameTextView.setText(sKey);
            holder.ArgValueTextView.setText(listLiveData.get(sKey));

            // The security providers header row is drawn in red.
            if (sKey.equals(getString(R.string.security_providers))) {
                holder.ArgNameTextView.setTextColor(Color.RED);
            } else {
                // A recycled header view gets back the default colour, which the value view keeps.
                holder.ArgNameTextView.setTextColor(holder.ArgValueTextView.getTextColors());
            }

            return convertView;
        }

        public class ViewHolder {
            public TextView ArgNameTextView;
            public TextView ArgValueTextView;

            private ViewHolder() {
            }
        }

    }
}

/*
 * Lists installed applications and lets the user act on each one. onCreate shows a spinner that
 * cannot be cancelled, then hands the activity to an AppListLoader on a new thread; the apps list,
 * the adapter and the dialog are public fields that code outside this activity can reach. A tap
 * opens the app and a long press opens its settings. Each row's more button offers a three-item
 * dialog, and the choice goes to AppActionListener. The click handlers and AppListAdapter all look
 * up apps by list position, so apps must stay in the same order as the rows on screen.
 */
package com.branonix.gservices.checker.cn;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branonix.gservices.checker.cn.databinding.ActivityAppsBinding;

import g.NavigationHelper;
import g.AppActionListener;

import java.util.ArrayList;

public class AppsActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    public static final int DEFAULT_FLAG = 0;
    public ActivityAppsBinding binding;

    /**
     * The click handlers and getView look up rows here by position rather than through the
     * adapter, so a position past the end throws IndexOutOfBoundsException.
     */
    public ArrayList<ApplicationInfo> apps = new ArrayList<>();

    public ListView listView;
    public AppListAdapter appAdapter;
    public ProgressDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        listView = binding.listView;
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        // Guarded so an existing dialog is reused; the message and cancelability are set again
        // either way.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        loadingDialog.setMessage("Loading...");
        // Not cancellable, so back cannot dismiss the spinner while the list loads.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // Started only after the dialog is showing, so the list is gathered off the main thread
        // while the spinner is visible.
        new Thread(new AppListLoader(this)).start();
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String pkg = apps.get(position).packageName;
        NavigationHelper.openApp(this, pkg);
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String pkg = apps.get(position).packageName;
        NavigationHelper.openAppSettings(this, pkg);
        // Returning true consumes the long press, so the ordinary item click does not also fire.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // 点击了“关于”
        if (id == R.id.action_about) {
            NavigationHelper.openHelp(this);
            return true;
        }
        // 点击了“评价”
        else if (id == R.id.action_rate) {
            NavigationHelper.rateApp(this, getPackageName());
            return true;
        }
        // 点击了“分享”
        else if (id == R.id.action_share) {
            NavigationHelper.shareApp(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.app_list, menu);
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final class AppListAdapter extends ArrayAdapter<ApplicationInfo> {

        /**
         * Resource id 0 is never used, because getView inflates row_app itself and never calls the
         * superclass view.
         */
        public AppListAdapter(AppsActivity activity, ArrayList<ApplicationInfo> objects) {
            super(activity, 0, objects);
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            final PackageManager pm = getContext().getPackageManager();
            ViewHolder viewHolder;

            if (convertView == null) {
                // Inflated with a null parent, so the ListView does not apply the row root's XML
                // layout parameters.
                convertView = getLayoutInflater().inflate(R.layout.row_app, null);

                viewHolder = new ViewHolder();
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.image_app_icon);
                viewHolder.moreButton = (ImageView) convertView.findViewById(R.id.button_more);
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.text_app_label);
                viewHolder.packageText = (TextView) convertView.findViewById(R.id.text_app_package);
                viewHolder.versionText = (TextView) convertView.findViewById(R.id.text_app_version);

                // Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Read from apps rather than getItem, so the row is only correct if apps matches the
            // adapter's backing list.
            ApplicationInfo app = apps.get(position);

            viewHolder.nameText.setText(app.loadLabel(pm));
            viewHolder.packageText.setText("(" + app.packageName + ")");
            viewHolder.versionText.setText(getVersionCode(app.packageName));
            viewHolder.icon.setImageDrawable(app.loadIcon(pm));
            // Each bind sets a fresh listener that captures this position, so a recycled row's
            // button always acts on the app the row currently shows.
            viewHolder.moreButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Looked up again at click time, so it reflects whatever apps holds at that
                    // position when the button is tapped.
                    final ApplicationInfo app = apps.get(position);
                    final String[] itemArray = {
                            getString(R.string.more_open_settings),
                            getString(R.string.more_open_app),
                            getString(R.string.more_share),
                    };
                    AlertDialog.Builder dialog = new AlertDialog.Builder(AppsActivity.this);
                    dialog.setTitle(app.loadLabel(getPackageManager()));
                    dialog.setIcon(app.loadIcon(getPackageManager()));
                    // The order of itemArray fixes the index the listener receives: 0 for
                    // settings, 1 to open the app, 2 to share.
                    dialog.setItems(itemArray, new AppActionListener(AppsActivity.this, app));
                    dialog.setNegativeButton(getString(R.string.more_cancel), null);
                    dialog.create().show();
                }
            });

            return convertView;
        }

        // 获得版本号
        private String getVersionCode(String packageName) {
            String version = "";
            PackageManager pm = getPackageManager();
            try {
                version = getString(R.string.app_version) + pm.getPackageInfo(packageName, 0).versionName;
            } catch (Exception ex) {
                ex.printStackTrace();
                version = "" + getString(R.string.app_version);
            }
            return version;
        }

        /**
         * Stored as the row's tag so that getView can reach the five child views without searching
         * again.
         */
        public final class ViewHolder {
            public ImageView icon;
            public ImageView moreButton;
            public TextView nameText;
            public TextView packageText;
            public TextView versionText;
        }
    }


}

/*
 * Binds PermissionItem rows of the privacy screen, reading each row's state fresh on every bind
 * rather than storing it. A tap on the state of the recommendation row writes the inverted
 * preference and asks the activity to refresh, which rebinds the rows. A tap on a permission row
 * leaves the app for the system settings, so that row's label changes only when the rows are bound
 * again.
 */
package com.sollalix.zhuishushenqi.about.privacy;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.zhuishushenqi.ui.user.WebIntentHelper;
import com.sollalix.zhuishushenqi.util.PrefsUtil;
import com.zhuishushenqi.R;

import java.util.List;

/**
 * Each row shows its title, its text (a tap opens the row's page) and a state. A permission row's
 * state tells whether all its permissions are granted, and a tap opens the system's settings page
 * for this app. The type-2 row's state is the personalised-recommendation preference, which a tap
 * switches.
 */
public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.ViewHolder> {
    private static final String PREF_PERSONAL_RECOMMEND = "personal_recommend_enabled";
    private final PrivacyPermissionActivity activity;
    private final List<PermissionItem> items;

    public PermissionAdapter(PrivacyPermissionActivity activity, List<PermissionItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_privacy_permission, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PermissionItem item = items.get(position);
        // Only type 2 uses the preference; every other type is judged by its permission list.
        boolean recommend = item.getType() == 2;
        // The preference defaults to true, so the row reads as on until the user switches it. The
        // click listener below captures this value: bound as on, a tap stores false and
        // refreshAdapter rebinds the row as off, so the next tap stores true.
        boolean on = recommend ? PrefsUtil.getBoolean(activity, PREF_PERSONAL_RECOMMEND, true) : isGranted(item.getPermissions());
        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        holder.desc.setOnClickListener(view -> activity.startActivity(WebIntentHelper.createWebIntent(activity, item.getTitle(), item.getUrl())));
        holder.state.setText(on ? "已开启" : "已关闭");
        holder.state.setOnClickListener(view -> {
            if (recommend) {
                PrefsUtil.putBoolean(activity, PREF_PERSONAL_RECOMMEND, !on);
                activity.refreshAdapter();
            } else {
                // The package URI opens this app's own details page, where its permissions can be
                // granted or revoked.
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
            }
        });
    }

    /**
     * Returns true for an empty list, so a row with no permissions reads as on; a single denied
     * permission makes the result false.
     */
    private boolean isGranted(List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView desc;
        final TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            state = itemView.findViewById(R.id.tv_state);
        }
    }
}

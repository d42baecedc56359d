/*
 * A settings screen built on LazyFragment: its view comes from SettingRowBinding in
 * createContentView rather than from a layout id, and initViews wires the rows. A switch mirrors
 * the stored boolean "isPush", two rows open PolicyActivity with a title and an address, one opens
 * AboutToolActivity, and loadData does nothing.
 */
package app.settings;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import app.databinding.SettingRowBinding;
import app.iconpicker.LazyFragment;
import com.ralterix.bc.accounts.me.AboutToolActivity;
import com.ralterix.bc.accounts.me.PolicyActivity;
import keypad.PrefsHelper;

public class SettingsFragment extends LazyFragment {

    private SettingRowBinding binding;
    /**
     * Public static and not final, so any code can replace these addresses; each click reads the
     * field when the row is tapped.
     */
    public static String privacyUrl = "https://agreements.example/lxdbt/agreement/privacy.html";
    public static String USER_AGREEMENT_URL = "https://agreements.example/lxdbt/agreement/user.html";

    @Override
    protected int getLayoutId() {
        // 布局由 createContentView 手动创建，这里返回 0
        return 0;
    }

    @Override
    protected View createContentView() {
        binding = SettingRowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // A missing key reads as false, so the switch starts off until the user turns it on.
        boolean ispush = PrefsHelper.getInstance(getActivity()).getPrefs().readBoolean("isPush", false);
        binding.toggle.setChecked(ispush);

        // The listener is attached after setChecked, so restoring the saved state neither rewrites
        // the preference nor shows the toast.
        binding.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PrefsHelper.getInstance(getActivity()).getPrefs().writeBoolean("isPush", b);
                Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
            }
        });
        binding.included.labelView.setText("设置");
        // A GONE view takes no touches, so the click listener below cannot fire while the icon
        // stays hidden.
        binding.included.iconView.setVisibility(View.GONE);

        binding.included.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        //用户协议
        binding.value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both policy rows send the same two extras, TITLE with the heading and CONTENT
                // with the page address, and differ only in their values.
                Intent webIntent = new Intent(getActivity(), PolicyActivity.class);
                webIntent.putExtra("TITLE", "用户协议");
                webIntent.putExtra("CONTENT", USER_AGREEMENT_URL);
                getActivity().startActivity(webIntent);

            }
        });
        //隐私政策
        binding.subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent = new Intent(getActivity(), PolicyActivity.class);
                webIntent.putExtra("TITLE", "隐私政策");
                webIntent.putExtra("CONTENT", privacyUrl);
                getActivity().startActivity(webIntent);

            }
        });
        //关于我们
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), AboutToolActivity.class));

            }
        });
    }

    /**
     * Left empty; all setup happens in initViews.
     */
    @Override
    protected void loadData() {

    }

}

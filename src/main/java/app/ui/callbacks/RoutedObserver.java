/*
 * An observer whose kind selects the reaction to a change. Kind 0 refreshes MainActivity user
 * views. Kind 1 selects the files item in a MainActivityNew and shows fragment 2. Kind 2 fills a
 * HomeFragment's form from a MakeSameBean. Any other kind updates MeFragment user info. Only kind
 * 2 reads the changed value, and the value must then be a MakeSameBean.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.data.MakeSameBean;
import com.welritix.cn.data.StyleInfo;
import com.welritix.cn.ui.MainActivityNew;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.ui.me.MeFragment;

/** Observers bound to Fragments or Activities. Discriminator selects implementation. */
public final class RoutedObserver implements Observer {
  public final int kind; // 0: MainActivity, 1: MainActivityNew, 2: HomeFragment,
  // other: MeFragment
  public final Object target;

  public RoutedObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onChanged(Object value) {
    switch (kind) {
      case 0: {
        MainActivity activity = (MainActivity) target;
        activity.refreshUserViews();
      }
      break;
      case 1: {
        MainActivityNew activity = (MainActivityNew) target;
        activity.binding.navView.setSelectedItemId(R.id.navigation_files);
        activity.showFragment(2);
      }
      break;
      case 2: {
        HomeFragment fragment = (HomeFragment) target;
        MakeSameBean bean = (MakeSameBean) value;
        // TextUtils.isEmpty is true for both null and "", so a bean without a prompt leaves the
        // form untouched.
        if (!TextUtils.isEmpty(bean.prompt)) {
          fragment.binding.promptEdit.setText(bean.prompt); // 写入描述信息
          fragment.selectedStyleId = bean.type;

          // 选择对应的模型
          for (int i = 0; i < fragment.models.size(); i++) {
            // For each model whose type equals bean.mode, the selection moves from the old index
            // to that model. All style selections are cleared, the style panel is shown, and that
            // model's styles are loaded.
            if (((HomeInfo.ModelsBean) fragment.models.get(i)).getModelType().intValue() == bean.mode) {
              ((HomeInfo.ModelsBean) fragment.models.get(fragment.selectedModelIndex)).isSelect = false;
              ((HomeInfo.ModelsBean) fragment.models.get(i)).isSelect = true;

              for (int j = 0; j < fragment.styles.size(); j++) {
                ((StyleInfo) fragment.styles.get(j)).isSelect = false;
              }
              fragment.styleAdapter.notifyDataSetChanged();

              fragment.binding.relativeLayout2.setVisibility(View.VISIBLE);

              // The old row is notified before selectedModelIndex changes. For example, moving
              // from 0 to 3 refreshes rows 0 and 3, while reversing the steps would refresh row 3
              // twice and leave row 0 looking selected.
              fragment.modelAdapter.notifyItemChanged(fragment.selectedModelIndex);
              fragment.modelAdapter.notifyItemChanged(i);
              fragment.selectedModelIndex = i;
              fragment.loadStyles(((HomeInfo.ModelsBean) fragment.models.get(i)).getModelType());
            }
          }
          // A simulated tap on the size tab runs before the size selection is rewritten.
          fragment.binding.sizeTab.performClick();
          // 选择对应的尺寸
          for (int i = 0; i < fragment.sizes.size(); i++) {
            ((HomeInfo.SizeListBean) fragment.sizes.get(i)).isSelect = false;
            // Every size is cleared, and each one whose id equals bean.size is selected. With no
            // match, no size stays selected.
            if (((HomeInfo.SizeListBean) fragment.sizes.get(i)).getSizeId().intValue() == bean.size) {
              ((HomeInfo.SizeListBean) fragment.sizes.get(i)).isSelect = true;
            }
          }
          // One full refresh is enough, because any size's selection may have changed.
          fragment.sizeAdapter.notifyDataSetChanged();
        }
      }
      break;
      default: {
        MeFragment fragment = (MeFragment) target;
        fragment.updateUserInfo();
      }
      break;
    }
  }
}

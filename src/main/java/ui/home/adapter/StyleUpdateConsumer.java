/*
 * Takes a ViewHolder, stores its adapter position as the fragment's currentIndex, and shows that
 * style's name and prompt along with its one-based position in the styles list.
 */
package ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.R;
import com.welritix.cn.ui.home.FreeFragment;

import ElvaTo.ReportUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class StyleUpdateConsumer implements Consumer {
	public final FreeFragment fragment;

	public StyleUpdateConsumer(FreeFragment fragment) { this.fragment = fragment; }

	@Override
	public void accept(Object item) {
		final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;
		// This position indexes styles directly, so it must be a bound position within the list.
		fragment.currentIndex = holder.getBindingAdapterPosition();

		fragment.binding.styleNameText.setText(
				ReportUtils.newStringBuilder("风格：")
						.append(fragment.styles.get(fragment.currentIndex).getStyleName())
						.toString()
		);

		fragment.binding.promptText.setText(fragment.styles.get(fragment.currentIndex).getPrompt());

		// The index is zero-based, so currentIndex 2 of 5 styles is passed as 3 and 5.
		fragment.binding.positionText.setText(
				fragment.getString(R.string.tip_select_index_image,
						fragment.currentIndex + 1,
						fragment.styles.size())
		);
	}
}

/*
 * Shows a province-then-city picker, and also a family of dialogs built from a DialogContent in
 * styles such as bottom-anchored or centred. showLocation inflates one dialog that holds both a
 * province grid and a city grid. showCity then does one of three things: it swaps that dialog to
 * its city grid, opens a separate AlertDialog with a freshly inflated grid, or, when the province
 * has no cities, reports the province itself as the city. Picks go out through the PickCallback.
 * Both picker paths call dismissDialogs before they store a new dialog, so opening one replaces
 * the other, and dismiss listeners null the fields when a dialog closes some other way.
 * showNoStyleDialog keeps its own single noStyleDialog and cancels any earlier one first.
 */
package com.solrilix.utils;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnKeyListener;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.solrilix.AnimResources;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.ColorResources;
import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.UiStyleResIds;
import com.solrilix.ViewIds;
import com.solrilix.data.CityLookup;
import com.solrilix.log.Logger;
import com.solrilix.struct.ChoiceInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 城市选择对话框.
 * 
 */
public class CityPickerDialog implements OnCancelListener {
	/**
	 * Used for inflating views, reading resources and creating every dialog.
	 */
	Context context;
	/**
	 * Receives each pick and is set by setCallback.
	 */
	PickCallback callback;
	/**
	 * Holds the last province for which buildCityGrid found cities; CityItemClickListener reads it
	 * as the province of a pick.
	 */
	String selectedCity;
	/**
	 * Refreshed from AppInfoInitUtil.isLocal by showLocation before the location dialog is built.
	 */
	boolean localFlag = false;
	/** 城市对话框. */
	AlertDialog cityDialog = null;
	/** 省份对话框. */
	Dialog provinceDialog = null;
	/** Style dlg. */
	Dialog noStyleDialog;
	/**
	 * Default values, used when no display metrics are read. The margin constructor changes
	 * dialogWidth and the screen size, so dialog height keeps its default.
	 */
	private int marginPixels = 40;
	/**
	 * Width of every noStyleDialog except style 7; styles 4, 5 and the fallback use it minus 50
	 * px, and style 6 uses it minus 10 px.
	 */
	private int dialogWidth = 480;
	/**
	 * Only style 2 of showNoStyleDialog uses it, as a fixed dialog height.
	 */
	private int dialogHeight = 800;
	/**
	 * screenWidth and screenHeight size the content of the location dialog built in
	 * showLocationDialog.
	 */
	private int screenWidth = 480;
	private int screenHeight = 800;

	/** View. */
	TextView titleView = null;
	/** Province Grid View.*/
	GridView provinceGrid = null;
	/** City Grid View. */
	GridView cityGrid = null;
	/** Confirm Button. */
	Button confirmButton = null;

	/**
	 * 点击取消的监听器.
	 */
	private View.OnClickListener cancelListener;

	// 原始字体大小。
	int textSize = 20;
	// 小字体尺寸
	private int textSizeSmall = 20;
	
	/**
	 * 构造函数.
	 * 
	 * @param context
	 *            Context
	 */
	public CityPickerDialog(Context context) {
		this.context = context;
		screenWidth = Utils.getDisplayMetrics(this.context).widthPixels;
		screenHeight = Utils.getDisplayMetrics(this.context).heightPixels;
		// The dialog size equals the full display, so dialogs built through this constructor have
		// no side margin.
		dialogWidth = screenWidth;
		dialogHeight = screenHeight;
	}

	/**
	 * 构造函数.
	 * 
	 * @param context
	 *            Context
	 * @param resIDMargin
	 *            边距的资源ID
	 */
	public CityPickerDialog(Context context, int resIDMargin) {
		this.context = context;
		marginPixels = this.context.getResources()
				.getDimensionPixelSize(resIDMargin);
		DisplayMetrics dm = Utils.getDisplayMetrics(this.context);
		// Example: a display 1080 px wide with a 40 px margin gives 1080 - 2 * 40 = 1000 px
		// dialogs.
		dialogWidth = dm.widthPixels - marginPixels * 2;
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

    /**
     * 设置表格对象.
     * @param grid Grid View
     * @return GridView
     */
    private GridView setupGrid(GridView grid) {
		// A three-column grid is built only when null is passed; a grid found in the inflated
		// layout is reused as it is.
		if (grid == null) {
			grid = new GridView(context);
			grid.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
			grid.setBackgroundColor(context.getResources().getColor(
					ColorResources.common_listview_bg));
			grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			grid.setNumColumns(3);
			grid.setVerticalSpacing(20);
			grid.setHorizontalSpacing(5);
		}
		// The adapter and click listener are replaced on every call, including for a grid that was
		// passed in.
		grid.setAdapter(new CityGridAdapter(this));
		grid.setOnItemClickListener(new ProvinceItemClickListener(this));
		return grid;
	}
	
    /**
     * 显示城市选择对话框.
     * 首先检测是否有城市选择，如果没有就，直接退出.
     * @param province String
     */
	void showCity(String province) {
		// buildCityGrid returns null when the province has no cities.
		GridView gridView = buildCityGrid(province);
		// When a callback is set and the province has no cities, the province name is reported as
		// both province and city, and then the pickers close.
		if ((gridView == null) && (callback != null)) {
			ChoiceInfo info = new ChoiceInfo();
			info.province = province;
			info.city = province;
			callback.onPicked(1, info);
			dismissDialogs();
		} else if (cityGrid != null) {
			provinceGrid.setVisibility(View.GONE);
			cityGrid.setVisibility(View.VISIBLE);
			titleView.setText(this.context
					.getString(StringResourceIds.spinner_city_prompt));
			confirmButton.setText(StringResourceIds.cancel);
		} else {
			Builder builder = createBuilder(gridView);
			builder.setNegativeButton(StringResourceIds.back, null);
			showBuilder(builder);
		}
	}

	/**
	 * 建立City的Cell Grid.
	 * 
	 * @param province
	 *            String
	 * @return GridView
	 */
	private GridView buildCityGrid(String province) {
		GridView gridcity = null;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		// Cities are looked up anew on each call through a new CityLookup.
		CityLookup cityLookup = new CityLookup(context);
		ArrayList<HashMap<String, String>> cities = cityLookup
				.getCitiesOfProvince(province);
		// A null or empty city list leaves gridcity null and selectedCity unchanged.
		if ((cities != null) && (cities.size() > 0)) {
			selectedCity = province;
			if (cityGrid != null) {
				gridcity = cityGrid;
			} else {
				gridcity = (GridView) inflater.inflate(
						LayoutIds.city_content_dlg, null);
			}
			// The adapter reads each row map under the province name as key, so
			// getCitiesOfProvince must return maps keyed by that province; each value is shown in
			// the cell's textView.
			SimpleAdapter simpleAdapter = new SimpleAdapter(context, // 相关的上下文环境
					cities, // Map
					LayoutIds.simple_grid_item, // GridViewItem布局文件的ID
					new String[] { province }, // Map关键字组成的数组
					new int[] { ViewIds.textView } // 用于显示关键字的相应id
			);
			gridcity.setAdapter(simpleAdapter);
			// City taps go to CityItemClickListener, which reads the selectedCity set above.
			gridcity.setOnItemClickListener(new CityItemClickListener(this));
		}
		return gridcity;
	}

	/**
	 * 显示地址的选择对话框.
	 */
	private void showLocationDialog() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View dlgView = inflater
				.inflate(LayoutIds.dlg_change_location, null);
		// These four views are kept in fields because showCity and ProvinceButtonClickListener
		// later switch between the grids and relabel the title and the button.
		titleView = (TextView) dlgView.findViewById(ViewIds.txtTitle);
		provinceGrid = (GridView) dlgView.findViewById(ViewIds.gridview_prov);
		cityGrid = (GridView) dlgView.findViewById(ViewIds.gridview_city);
		confirmButton = (Button) dlgView.findViewById(ViewIds.btn_location);

		textSize = context.getResources().getDimensionPixelSize(
				Dimens.common_text_size_30);
		textSizeSmall = textSize;
		// 初始化省份显示
		setupGrid(provinceGrid);

		// While provinces are shown, the button closes the picker; while cities are shown, it
		// swaps back to provinces.
		confirmButton.setOnClickListener(new ProvinceButtonClickListener(this));
		Dialog dlg = new Dialog(context, UiStyleResIds.DialogBottomNoTitleStyle);
		// Sized to screenWidth by screenHeight, which both constructors read from the display.
		dlg.setContentView(dlgView,
                new LayoutParams(screenWidth, screenHeight));

		// Any earlier picker dialog is closed before the new one is stored, so provinceDialog
		// refers to the dialog about to be shown.
		dismissDialogs();

		provinceDialog = dlg;
		// The listener nulls provinceDialog however the dialog closes, not only when
		// dismissDialogs closes it.
		provinceDialog.setOnDismissListener(new ProvinceDialogDismissListener(this));
		provinceDialog.show();
	}

	/**
     * 通用建立方法.
     * 
     * @param view
     *            View
     * @return AlertDialogBuilder
     */
	public AlertDialog.Builder createBuilder(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// A null view gives a plain builder with no custom content.
		if (view != null) {
			builder.setView(view);
		}
		return builder;
	}

	/**
	 * Updates the width.
	 */
	public void updateWidth() {
		// Resets dialogWidth to the full current display width, which drops any margin set by the
		// second constructor; dialogs already shown keep their size.
		DisplayMetrics dm = Utils.getDisplayMetrics(context);
		dialogWidth = dm.widthPixels;
	}

	/**
	 * Shows the dialogBuilder.
	 * @param builder AlertDialog.Builder.
	 */
	public void showBuilder(AlertDialog.Builder builder) {
		// Closing the open picker dialogs first makes the city dialog replace the province dialog
		// instead of stacking on top of it.
		dismissDialogs();
		cityDialog = builder.show();
		// The listener nulls cityDialog when the user closes this dialog.
		cityDialog.setOnDismissListener(new CityDialogDismissListener(this));
	}

	/**
     * Set the key listener.
     * @param kl OnKeyListener.
     */
    public void setOnKeyListener(OnKeyListener kl) {
        // Applies only to the current noStyleDialog; a dialog created later by showNoStyleDialog
        // does not get this listener.
        if (noStyleDialog != null) {
            noStyleDialog.setOnKeyListener(kl);
        }
    }
	/**
	 * 显示无Style风格的对话框.
	 * 
	 * @param content
	 *            参数设置
	 */
	public void showNoStyleDialog(final DialogContent content) {
		// Any earlier noStyleDialog is cancelled and its reference dropped first, so only one is
		// held at a time.
		this.cancelNoStyleDialog();
		Logger.log("live", "SELF showNoStyleDialog");
		View view;
		// A ready-made content view takes precedence over content.layoutId.
		if (content.getContentView() != null) {
			view = content.getContentView();
		} else {
			view = LayoutInflater.from(context).inflate(content.layoutId, null);
		}
            // Style codes: 1 is bottom-anchored at full dialogWidth with no animation; 3 is
            // centred with no animation; 2 is fixed at dialogWidth by dialogHeight; 4 and 5 use
            // the dark theme, centred and 50 px narrower; 6 is 10 px narrower; 7 wraps its
            // content. Any other code is 50 px narrower. All styles except 1 and 3 zoom in.
            if (content.getStyle() == 1) {
			noStyleDialog = new Dialog(context,
					UiStyleResIds.DialogBottomNoTitleStyle);
			noStyleDialog.getWindow().setGravity(Gravity.BOTTOM);
			noStyleDialog.setContentView(view,
					new LayoutParams(dialogWidth, LayoutParams.WRAP_CONTENT));
		} else if (content.getStyle() == 3) {
            noStyleDialog = new Dialog(context,
                    UiStyleResIds.DialogNoTitleStyle);
            noStyleDialog.getWindow().setGravity(Gravity.CENTER);
            noStyleDialog.setContentView(view,
                    new LayoutParams(dialogWidth, LayoutParams.WRAP_CONTENT));
        } else if (content.getStyle() == 2) {
            noStyleDialog = new Dialog(context,
                    UiStyleResIds.DialogNoTitleStyle);
            Window window = noStyleDialog.getWindow();
            noStyleDialog.setContentView(view, new LayoutParams(dialogWidth,
                    dialogHeight));
            window.setWindowAnimations(AnimResources.zoom_enter);
        } else if (content.getStyle() == 4) {
			noStyleDialog = new Dialog(context,
					UiStyleResIds.DialogNoTitleStyleDark);
			Window window = noStyleDialog.getWindow();
			window.setGravity(Gravity.CENTER);
			noStyleDialog.setContentView(view,
					new LayoutParams(dialogWidth - 50, LayoutParams.WRAP_CONTENT));
			noStyleDialog.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
			window.setWindowAnimations(AnimResources.zoom_enter);
		} else if (content.getStyle() == 5) {
			noStyleDialog = new Dialog(context,
					UiStyleResIds.DialogNoTitleStyleDark);
			Window window = noStyleDialog.getWindow();
			window.setGravity(Gravity.CENTER);
			noStyleDialog.setContentView(view,
					new LayoutParams(dialogWidth - 50, LayoutParams.WRAP_CONTENT));
			noStyleDialog.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
			window.setWindowAnimations(AnimResources.zoom_enter);
		} else if (content.getStyle() == 6) {
			noStyleDialog = new Dialog(context,
					UiStyleResIds.DialogNoTitleStyle);
			Window window = noStyleDialog.getWindow();
			noStyleDialog.setContentView(view,
					new LayoutParams(dialogWidth - 10, LayoutParams.WRAP_CONTENT));
			window.setWindowAnimations(AnimResources.zoom_enter);
		} else if (content.getStyle() == 7) {
			noStyleDialog = new Dialog(context,
					UiStyleResIds.DialogNoTitleStyle);
			Window window = noStyleDialog.getWindow();
			noStyleDialog.setContentView(view,
					new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			window.setWindowAnimations(AnimResources.zoom_enter);
		} else {
			noStyleDialog = new Dialog(context,
					UiStyleResIds.DialogNoTitleStyle);
			Window window = noStyleDialog.getWindow();
			noStyleDialog.setContentView(view,
					new LayoutParams(dialogWidth - 50, LayoutParams.WRAP_CONTENT));
			window.setWindowAnimations(AnimResources.zoom_enter);
		}
		// The one flag controls both back-key cancel and outside-touch cancel.
		noStyleDialog.setCancelable(content.cancelable);
		noStyleDialog.setCanceledOnTouchOutside(content.cancelable);
		// The button is looked up in the dialog, so any content view that has a cancelBtn gets a
		// handler; without a caller listener, CancelClickListener is used.
		Button btn = (Button) noStyleDialog.findViewById(ViewIds.cancelBtn);
		if (btn != null){
			if (content.getCancelListener() == null) {
				btn.setOnClickListener(new CancelClickListener(this));
			} else {
				btn.setOnClickListener(content.getCancelListener());
			}
		}
		// The ok button is wired, and its text replaced, only when an ok listener is given.
		if (content.getOkListener() != null) {
			btn = (Button) noStyleDialog.findViewById(ViewIds.okBtn);
			if (btn != null) {
				btn.setOnClickListener(content.getOkListener());
				if (content.okText != null) {
					btn.setText(content.okText);
				}
			}
		}
		TextView textView = (TextView) noStyleDialog.findViewById(ViewIds.textSet);
		if ((textView != null) && (content.text != null)) {
			textView.setText(content.text);
		}

		// girl_talk is searched inside the content view rather than the whole dialog.
		if (content.girlTalkText != null) {
			View girlviem = view.findViewById(ViewIds.girl_talk);
			if (girlviem != null) {
				TextView girltalk = (TextView) girlviem.findViewById(ViewIds.txtGirlTalk);
				if (girltalk != null) {
					girltalk.setText(content.girlTalkText);
				}
			}
		}
		// With this class as cancel listener, a back-key or outside-touch cancel reaches the
		// caller's cancel listener through onCancel.
		noStyleDialog.setOnCancelListener(this);
		// Replaced on every call, so onCancel forwards to the listener of the latest dialog.
		cancelListener = content.getCancelListener();
		// Hook for subclasses to adjust the dialog after it is configured and before it is shown.
		onDialogCreated(content, noStyleDialog);

		noStyleDialog.show();
		// A dismiss listener from content replaces the default DialogDismissListener; either one
		// is attached after show.
		if (content.dismissListener != null) {
			noStyleDialog.setOnDismissListener(content.dismissListener);
		} else {
			noStyleDialog.setOnDismissListener(new DialogDismissListener(this));
		}
	}

    /** 
     * 被建立之后调用.
     * @param content DialogContent
     * @param dialog Dialog
     */
    protected void onDialogCreated(DialogContent content, Dialog dialog) {
    }

	/**
	 * 设置回调.
	 * 
	 * @param pickCallback PickCallback
	 */
	public void setCallback(PickCallback pickCallback) {
		this.callback = pickCallback;
	}

	/**
	 * 消除对话框.
	 */
    public void dismissDialogs() {
        // The fields are nulled here as well as in the dismiss listeners, so they are clear when
        // this returns without waiting for those listeners.
        if (cityDialog != null) {
            cityDialog.dismiss();
            cityDialog = null;
        }
        if (provinceDialog != null) {
            provinceDialog.dismiss();
            provinceDialog = null;
        }
	}

    /**
     * 显示当地的情况.
     */
    public void showLocation() {
        // localFlag is refreshed on every call before the dialog is built.
        localFlag = AppInfoInitUtil.isLocal();
        showLocationDialog();
    }
    
    /** 
     * 取消无风格的对话框.
     */
    public void cancelNoStyleDialog() {
        Logger.log("live", "SELF cancelNoStyleDlg" + noStyleDialog);
		if (noStyleDialog != null) {
			// cancel runs the dialog's cancel listener and then dismisses the dialog.
			noStyleDialog.cancel();
			noStyleDialog = null;
		}
	}

    /** 
     * 清除无风格的对话框.
     */
    public void clearNoStyleDialog() {
        Logger.log("live", "SELF clearDlg" + noStyleDialog);
        // Only drops the reference and does not close the dialog; isNoStyleDialogShowing then
        // returns false.
        if (noStyleDialog != null) {
        	noStyleDialog = null;
        }
    }

    /** 
     * 检查是否正在显示无风格的对话框.
     * @return Whether NoStyleDialog is showing.
     */
    public boolean isNoStyleDialogShowing() {
        Logger.log("live", "isShowNoStyleDlg=" + noStyleDialog);
        // Tests only whether the field is non-null, not Dialog.isShowing.
        return noStyleDialog != null;
    }
    
    /** 
     * 取得Dialog.
     * @return Dialog
     */
    public Dialog getNoStyleDialog() {
    	return noStyleDialog;
    }

	@Override
	public void onCancel(DialogInterface dialog) {
		// The identity check ignores cancels from any other dialog, including a noStyleDialog that
		// has since been replaced. The listener is called with a null View.
		if ((cancelListener != null) && (noStyleDialog != null) && (dialog == noStyleDialog)) {
			cancelListener.onClick(null);
		}
	}
}

/*
 * Shows a dialog listing recommended apps to download, built from the download list that
 * ActivityHelper holds. showDialog runs a chain of guards first: a dialog already showing,
 * recommendations disabled, an empty list, and, for any showType other than 1, two AppPrefs
 * checks. It then inflates the layout, fills the grid through a RecommendAppAdapter and shows the
 * view through a CityPickerDialog. The adapter is kept in a field so refreshList and clearList can
 * later act on the list shown last.
 */
package com.solrilix.action;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.RecommendAppAdapter;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;
import com.solrilix.v.HApplication;

import java.util.ArrayList;

public class AppDownloadAction extends BaseAction{
	
	/**
	 * Created on the first dialog that is shown and reused for later ones.
	 */
	CityPickerDialog downloadHelper;
	private RecommendAppAdapter adapter;
	/**
	 * Set just before the dialog is built; while it is true, showDialog returns false at once.
	 */
	boolean dialogShowing = false;
	
	public AppDownloadAction(MpchatActivity activity) {
		super(activity);
	}
	
	/**
	 * Reports only the first entry of the list; a null or empty list reports nothing.
	 */
	private void reportFirstApp(ArrayList<DownloadInfo> apps){
		if(apps!=null&&apps.size()>0){
			final DownloadInfo app = apps.get(0);
			AppSTEAction.report(HApplication.getInstance(), app.appId, app.packageName);
		}	
	}
	/**
	 * 显示应用下载对话框。
	 * @param showType 显示类型    
	 * 
	 */
	public boolean showDialog(int showType) {
		
		boolean result = false;
		if(dialogShowing){
			return false;
		}
		
		if(AppInfoInitUtil.isAppRecommendDisabled()){
			return false;
		}
		
		ArrayList<DownloadInfo> downloadinfos = ActivityHelper.getInstance(activity).getDownloadInfos();			
		if(downloadinfos!=null&&downloadinfos.size()>0){
			// showType 1 skips both AppPrefs checks and does not record the show.
			if(showType != 1){
				boolean preCondition1 = AppPrefs.isRecommendAppShowBelow(activity,2);
				if(!preCondition1){
					
					return result;
				}		
				
				boolean preCondition2 = AppPrefs.checkRecordInterval(activity, 3);
				if(!preCondition2){				
					return result;
				}		
				// Recorded only after both checks pass, so a refused request leaves no record.
				AppPrefs.recordRecommendAppShow(activity);
			}
			dialogShowing = true;		
			if (downloadHelper == null) {
				downloadHelper = new CityPickerDialog(activity);
			}
			
			DialogContent content = new DialogContent();
			content.view = LayoutInflater.from(activity).inflate(LayoutIds.dlg_app_download, null);
			content.type = 3;
			
			TextView title = (TextView)content.view.findViewById(ViewIds.title);
			Button closeBtn = (Button)content.view.findViewById(ViewIds.close);
			if(title!=null){
				if(showType == 1){
					title.setText(StringResourceIds.taiku_app_download_title_1);
				}
				else{
					title.setText(StringResourceIds.taiku_app_download_title_2);
				}
			}
			
			// With showType 1 the dialog is made non-cancelable, so the back key cannot close it;
			// other types stay cancelable.
			boolean outsideCanClose = true;
			if(showType == 1){
				outsideCanClose = false;
			}			
			if(closeBtn!=null){
				closeBtn.setOnClickListener(new OpenRoomClickListener(this));
			}
			content.listener = new MenuCloseListener(this);
			GridView grid = (GridView)content.view.findViewById(ViewIds.grid);
			adapter = new RecommendAppAdapter(activity,downloadinfos);
			grid.setAdapter(adapter);
			
			reportFirstApp(downloadinfos);		
			
			// The dialog is fetched after showNoStyleDialog; if none comes back, the cancel and
			// dismiss settings are skipped.
			downloadHelper.showNoStyleDialog(content);				
			final Dialog dialog = downloadHelper.getNoStyleDialog();
			if(dialog!=null){
				dialog.setCancelable(outsideCanClose);
				dialog.setOnDismissListener(new ResetFlagOnDismissListener(this));			
			}
			
			result = true;
		}
		return result;
	}	
	

	/**
	 * Acts only once showDialog has created an adapter; before that, both this method and
	 * clearList do nothing.
	 */
	public void refreshList(){
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}
	public void clearList(){
		if(adapter!=null){
			adapter.clear();
		}
	}
	
}

/*
 * Fills a list with one of three kinds of account records (recharge, consume or exchange), chosen
 * by the LISTTYPE given to the constructor. loadData takes the records from the matching static
 * record cache, but only when the cache's user id equals the current account id. getCount caps the
 * number of rows at a fixed limit for each type. For each row, getView calls getRowData, which
 * turns the record into three display strings, and writes them into three TextViews cached in a
 * QueryRowHolder.
 */
package com.solrilix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.network.httpclient.RankResponse;
import com.solrilix.network.httpclient.record.ConsumeRecord;
import com.solrilix.network.httpclient.record.ConsumeRecordCache;
import com.solrilix.network.httpclient.record.ExchangeRecord;
import com.solrilix.network.httpclient.record.ExchangeRecordCache;
import com.solrilix.network.httpclient.record.RechargeRecord;
import com.solrilix.network.httpclient.record.RechargeRecordCache;
import com.solrilix.manager.UserSession;
import com.protect.str.StringDecryptor;

import java.util.List;

/**
 * 收支明细记录
 *
 */
public class QueryCommonAdapter  extends BaseAdapter{


	private String tag = QueryCommonAdapter.class.getSimpleName();
	private Context context;
	private boolean dataLoaded = false;
	private boolean loading = false;

	// 消费记录
	private List<ConsumeRecord> consumeRecords = null;
	// 充值记录
	private List<RechargeRecord>rechargeRecords = null;
	// 兑现记录
	private List<ExchangeRecord>exchangeRecords = null;
	
	// 默认为充值
	private LISTTYPE listType = LISTTYPE.RECHARGE;
	
	/**
	 * Row caps used by getLimit and getCount: 30 for recharge, 50 for consume and exchange.
	 */
	private static int rechargeLimit = 30;
	private static int consumeLimit = 50;
	private static int exchangeLimit = 50;

	public QueryCommonAdapter(RankResponse rankResponse, LISTTYPE type,
			Context context) {
		this.context = context;
		this.listType = type;
		if (rankResponse != null) {
			loadData(rankResponse, type);
		}

	}

	/**
	 * 画列表时格式化信息
	 * 
	 * @param item
	 * @return
	 */
	private String formaString(String item) {
		// Treats item as an integer count of thousandths and prints it in whole units. The input
		// "0" returns right away, and a null item throws a NullPointerException because the equals
		// call comes before the try.
		String ret = item;
		if (item.equals("0")) {
			return "0";
		}
		try {
			// Example: "1500" becomes 1500f / 1000 = 1.5, giving "1.5". "2000" gives "2.0", which
			// is cut to "2" below.
			String t = Float.toString((float) Integer.parseInt(item) / 1000);
			if (t.endsWith(".0")) {
				t = t.substring(0, t.indexOf(".0"));
			}
			ret = t;
		} catch (Exception e) {
			// A non-integer input falls back to a fixed string produced by StringDecryptor.
			ret = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		}
		return ret;
	}

	private String formaTag1(String item) {
		String ret = item;
		String tmp = "";
		try {
			// Takes the text between the first '-' and the last space; for the form yyyy-MM-dd
			// HH:mm:ss this gives MM-dd. If there is no space, the end index is -1, substring
			// throws, and the item is returned unchanged.
			tmp = item.substring(item.indexOf("-") + 1, item.lastIndexOf(" "));
		} catch (Exception e) {
			return item;
		}
		// A cut-out part shorter than five characters is dropped and the whole item is used
		// instead.
		if (tmp != null && tmp.length() >= 5) {

			ret = tmp;
		}
		return ret;
	}
	
	/**
	 * Returns the row cap for the current type, or 0 for any other type.
	 */
	public int getLimit(){
		int limit = 0;
		if(listType == LISTTYPE.RECHARGE){
			limit = rechargeLimit;
		}else if (listType == LISTTYPE.COMSUME) {
			limit = consumeLimit;
		}else if (listType == LISTTYPE.EXCHANGE) {
			limit = exchangeLimit;
		}
		return limit;
	}
	
	
	/**
	 * 获取列表元素
	 * @param position
	 * @return
	 */
	public  QueryItemHolder getRowData(int position){
		// Always returns a new holder; when the records are missing or the position is out of
		// range, its fields stay unset.
		QueryItemHolder ret = new QueryItemHolder(this) ;
		if(listType == LISTTYPE.RECHARGE){
			if((rechargeRecords!=null)&&(position>=0)){
				if(position<rechargeRecords.size()){
					ret.primaryText =  formaTag1(rechargeRecords.get(position).time) ;
					ret.secondaryText = formaString(rechargeRecords.get(position).amount);
					ret.tertiaryText =  rechargeRecords.get(position).description ; 
				}
			}
		}else if(listType == LISTTYPE.COMSUME){
			if((consumeRecords!=null)&&(position>=0)){
				if(position<consumeRecords.size()){
					ret.primaryText =  formaTag1(consumeRecords.get(position).time) ;
					// The consume description is built as count*itemName.
					ret.tertiaryText =  consumeRecords.get(position).count+"*"+consumeRecords.get(position).itemName;
					ret.secondaryText =  consumeRecords.get(position).amount;
				}
			}
		}else if(listType == LISTTYPE.EXCHANGE){
			if((exchangeRecords!=null)&&(position>=0)){
				if(position<exchangeRecords.size()){
					ret.primaryText =  formaTag1(exchangeRecords.get(position).time) ;
					ret.secondaryText =  exchangeRecords.get(position).amount;
					ret.tertiaryText =  exchangeRecords.get(position).amount;
				}
			}
		}else{
			ret = null;
		}
		return ret;
	}


	/**
	 * 加载接口返回数据
	 * @param rankResponse
	 * @param type
	 */
	public void loadData(RankResponse rankResponse, LISTTYPE type) {
		// 检查账户
		int  account=0;
		// The account stays 0 unless UserSession reports state two, so a cache is only used when
		// its user id matches this value.
		if(UserSession.isStateTwo()){
			  account = UserSession.getInstance().getOrCreateAccountInfo().userId;
		}
		 
		if (type == LISTTYPE.RECHARGE) {
			// A cache that belongs to a different user leaves the list null, so getCount returns 0
			// and no rows are drawn.
			if(account == RechargeRecordCache.getUserId()){
				rechargeRecords = RechargeRecordCache.getRecords();
			}else{
				rechargeRecords = null;
			}
			
		} else if (type == LISTTYPE.COMSUME) {
			if(account == ConsumeRecordCache.getUserId()){
				consumeRecords = ConsumeRecordCache.getRecords();
			}else{
				consumeRecords = null;
			}
		} else if (type == LISTTYPE.EXCHANGE) {
			if(account == ExchangeRecordCache.getUserId()){
				exchangeRecords = ExchangeRecordCache.getRecords();
			}else{
				exchangeRecords = null;
			}
		}
		// Both flags are set after any load, whether or not records were found.
		this.dataLoaded = true;
		this.loading = false;
	}

	@Override
	public int getCount() {
		int count = 0;
		if (listType == LISTTYPE.RECHARGE) {
			if (rechargeRecords != null) {
				count = rechargeRecords.size();
			}
		} else if (listType == LISTTYPE.COMSUME) {
			if (consumeRecords != null) {
				count = consumeRecords.size();
			}
		}else if (listType == LISTTYPE.EXCHANGE) {
			if (exchangeRecords != null) {
				count = exchangeRecords.size();
			}
		}
		// 限制条目数量
		if(count>getLimit()){
			// Example: 80 consume records are shown as 50 rows.
			count = getLimit();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		Object ret = null;
		if (listType == LISTTYPE.RECHARGE) {
			
		} else if (listType == LISTTYPE.COMSUME) {
			
		}else if (listType == LISTTYPE.EXCHANGE) {
		
		}
		return ret;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		QueryRowHolder viewHolder = null;
		// Row text is computed on every call, for both recycled and new views.
		QueryItemHolder itemData = getRowData(position);
		// The layout that gets inflated depends on the list type, but each layout must contain the
		// item_sub1 to item_sub3 TextViews.
		if (convertView == null) {
			viewHolder = new QueryRowHolder();
			// 根据类型inflate布局
			if(listType == LISTTYPE.RECHARGE){
				convertView = LayoutInflater.from(context).inflate(LayoutIds.query_record_charge_item, null);
			}else if(listType == LISTTYPE.COMSUME){
				convertView = LayoutInflater.from(context).inflate(LayoutIds.query_record_giftprop_item, null);
			}else if(listType == LISTTYPE.EXCHANGE){
				convertView = LayoutInflater.from(context).inflate(LayoutIds.query_record_item, null);
			}
			
			// 找到三个View
			viewHolder.firstView = (TextView)convertView.findViewById(ViewIds.item_sub1);
			viewHolder.secondView = (TextView) convertView.findViewById(ViewIds.item_sub2);
			viewHolder.thirdView = (TextView) convertView.findViewById(ViewIds.item_sub3);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (QueryRowHolder) convertView.getTag();
		}
		// The three texts come from getRowData; fourthView is only written when it is non-null.
		viewHolder.firstView.setText(itemData.primaryText);
		viewHolder.secondView.setText(itemData.secondaryText);
		viewHolder.thirdView.setText(itemData.tertiaryText);
		if(viewHolder.fourthView!=null){
			viewHolder.fourthView.setText(itemData.quaternaryText);
		}
		return convertView;
	}

	/**
	 * 列表类型
	 * RECHARGE 充值记录
	 * COMSUME  消费记录
	 * EXCHANGE 兑换记录
	 *
	 */
	public enum LISTTYPE {
		RECHARGE,
		COMSUME,
		EXCHANGE
	}

}

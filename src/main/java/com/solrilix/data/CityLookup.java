/*
 * Loads four string arrays from resources (province names and ids, city names and ids) and maps
 * ids to names and back by array index. Id lookups need an exact match, while name lookups take
 * the first entry that contains the query. getCitiesOfProvince groups cities by checking that a
 * city id starts with the province id.
 */
package com.solrilix.data;

import android.content.Context;

import com.solrilix.ViewResources;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.SneakyThrows;

public class CityLookup {
	/**
	 * Entries are paired by index, so each names array must keep the same order and length as its
	 * ids array.
	 */
	private final String[] provinceNames;

	private final String[] cityNames;

	private final String[] provinceIds;

	private final String[] cityIds;

	public CityLookup(Context context) {
		provinceNames = context.getResources().getStringArray(
				ViewResources.province);
		cityNames = context.getResources()
				.getStringArray(ViewResources.city);
		provinceIds = context.getResources().getStringArray(
				ViewResources.province_id);
		cityIds = context.getResources()
				.getStringArray(ViewResources.city_id);
	}

	@SneakyThrows
	private boolean isValidKey(String key) {
		// Rejects null, "0" and one decrypted constant; every public lookup returns null for these
		// keys.
		return key != null
				&& !key.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))
				&& !key.equals("0");
	}

	/**
	 * 通过cityId查询城市名
	 * 
	 * @param cityId
	 *            城市Id
	 * @return cityName 城市名
	 */
	public String getCityName(String cityId) {
		if (!isValidKey(cityId)) {
			return null;
		}
		int pos = -1;
		String cityName = null;
		// Linear scan; the first exact id match wins, and an unknown id leaves cityName null.
		for (int i = 0; i < cityIds.length; i++) {
			if (cityIds[i].equals(cityId)) {
				pos = i;
				break;
			}
		}
		if (-1 != pos)
		{
			cityName = cityNames[pos];
		}
		return cityName;
	}

	/**
	 * Returns the field itself, so a caller that changes it changes later lookups.
	 */
	public String[] getProvinceNames() {
		return provinceNames;
	}

	/**
	 * 通过provinceId查询省份名称
	 * 
	 * @param provinceId
	 * @return provinceName
	 */
	public String getProvinceName(String provinceId) {
		if (!isValidKey(provinceId)) {
			return null;
		}

		int pos = -1;
		String provinceName = null;
		for (int i = 0; i < provinceIds.length; i++) {
			if (provinceIds[i].equals(provinceId)) {
				pos = i;
				break;
			}
		}
		if (-1 != pos) {
			provinceName = provinceNames[pos];
		}
		return provinceName;
	}

	/**
	 * 通过城市名查询对应cityId
	 * 
	 * @param cityName
	 *            城市名
	 * @return cityId 城市id
	 */
	public String getCityIdByName(String cityName) {
		if (!isValidKey(cityName)) {
			return null;
		}

		int pos = -1;
		String cityId = null;
		for (int i = 0; i < cityNames.length; i++) {
			// Substring match: a short query matches the first city whose name contains it, even
			// if a later name matches better.
			if (cityNames[i].contains(cityName)) {
				pos = i;
				break;
			}
		}
		if (-1 != pos) // 有找到
		{
			cityId = cityIds[pos];
		}
		return cityId;
	}

	/**
	 * 通过省份名称查询省份id
	 * 
	 * @param provinceName
	 * @return provinceId
	 */
	public String getProvinceIdByName(String provinceName) {
		if (!isValidKey(provinceName)) {
			return null;
		}
		int pos = -1;
		String provinceId = null;
		for (int i = 0; i < provinceNames.length; i++) {
			if (provinceNames[i].contains(provinceName)) {
				pos = i;
				break;
			}
		}
		if (-1 != pos) {
			provinceId = provinceIds[pos];
		}
		return provinceId;
	}

	/**
	 * 获取一个省份的所有城市，返回格式如："省名称"->城市名
	 * 
	 * @param provinceName
	 * @return cities
	 */
	public ArrayList<HashMap<String, String>> getCitiesOfProvince(
			String provinceName) {
		if (!isValidKey(provinceName)) {
			return null;
		}

		// Uses the same partial match, so the first province whose name contains the query decides
		// which cities are returned.
		String provinceId = this.getProvinceIdByName(provinceName);
		if (null == provinceId) {
			return null;
		}

		ArrayList<HashMap<String, String>> cities = new ArrayList<HashMap<String, String>>();
		// Prefix test: province id "12" matches city ids "1201" and "1299". A city id shorter than
		// the province id makes substring throw.
		int size = provinceId.length();
		for (int i = 0; i < cityIds.length; i++) {
			if (cityIds[i].substring(0, size).equals(provinceId)) {
				HashMap<String, String> cityMap = new HashMap<String, String>();
				// Each map holds one entry keyed by the query text as passed in, not the full
				// matched province name.
				cityMap.put(provinceName, cityNames[i]);
				cities.add(cityMap);
			}
		}
		// An empty list, not null, when no city id has the prefix.
		return cities;
	}
}

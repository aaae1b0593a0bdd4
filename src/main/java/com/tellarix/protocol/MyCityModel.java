/*
 * Stores a city name as a row of table MyCityModel through the Model base.
 */
package com.tellarix.protocol;

import com.external.activeandroid.Model;
import com.external.activeandroid.annotation.Column;
import com.external.activeandroid.annotation.Table;

@Table(name = "MyCityModel")
public class MyCityModel extends Model {

	@Column(name = "cityName")
	public String cityName;

	public MyCityModel(String cityName) {
		this.cityName = cityName;
	}
    /**
     * No-argument constructor used for row loading; cityName stays null.
     */
    public MyCityModel() {
    }
}

/*
 * Search history row in table SearchHistory that keeps a name and a cate value.
 */
package com.tellarix.protocol;

import com.external.activeandroid.Model;
import com.external.activeandroid.annotation.Column;
import com.external.activeandroid.annotation.Table;

/**
 * No constructor is declared, so Java supplies the default one.
 */
@Table(name = "SearchHistory")
public class SearchHistory extends Model {

	@Column(name = "name")
	public String name;

	@Column(name = "cate")
	public String cate;

}

/*
 * Slide image entry pairing an image source with an id and a link target.
 */
package com.tellarix.protocol;

import com.ZalteZa.protocol.BaseProtocol;

public class IndexImage extends BaseProtocol {

	public String imgsrc;
	
	public String id;

	public String linkUrl;
	
	public IndexImage(String imgsrc, String id, String linkUrl) {
		this.imgsrc = imgsrc;
		this.id = id;
		this.linkUrl = linkUrl;
	}

	/**
	 * The no-argument constructor leaves all three fields null.
	 */
	public IndexImage() {

	}

}

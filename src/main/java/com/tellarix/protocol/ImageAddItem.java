package com.tellarix.protocol;

/**
 * An item in the image picker grid; status tells a real image from the add button.
 */
public class ImageAddItem{
	public String imgUrl ;
	public int status ; // =  0 if is added
						// =  1 if is not added
						// = -1 if is add button
	public String filePath;
	public ImageAddItem(String imgUrl, int status) {
		super();
		this.imgUrl = imgUrl;
		this.status = status;
	}
	
	/**
	 * imgUrl assigns to itself here, so it stays null with this constructor.
	 */
	public ImageAddItem(int status, String filePath) {
		super();
		this.imgUrl = imgUrl;
		this.status = status;
		this.filePath = filePath;
	}
	
	
}

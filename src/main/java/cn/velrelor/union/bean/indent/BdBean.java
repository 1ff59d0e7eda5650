/*
 * Holds three String fields, bdText, bdType and categoryCode, each read and written through a
 * plain getter and setter with no checks, so any of them may be null.
 */
package cn.velrelor.union.bean.indent;

public class BdBean {
	private String bdText;
	private String bdType;
	private String categoryCode;

	public String getBdText() {
		return bdText;
	}

	public String getBdType() {
		return bdType;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setBdText(String bdText) {
		this.bdText = bdText;
	}

	public void setBdType(String bdType) {
		this.bdType = bdType;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
}

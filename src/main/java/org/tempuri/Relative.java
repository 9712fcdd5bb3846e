/*
 * Holds three optional strings, each mapped by CronusSoapStub to an element of the same name with
 * a capital first letter, so relativeCode is read from RelativeCode.
 */
package org.tempuri;

/**
 * A relative of an employee, as getRelatives returns it.
 */
public class Relative {
	private java.lang.String firstName;
	private java.lang.String lastName;
	private java.lang.String relativeCode;

	public Relative() {
	}

	public java.lang.String getFirstName() {
		return firstName;
	}

	public void setFirstName(java.lang.String firstName) {
		this.firstName = firstName;
	}

	public java.lang.String getLastName() {
		return lastName;
	}

	public void setLastName(java.lang.String lastName) {
		this.lastName = lastName;
	}

	public java.lang.String getRelativeCode() {
		return relativeCode;
	}

	public void setRelativeCode(java.lang.String relativeCode) {
		this.relativeCode = relativeCode;
	}
}

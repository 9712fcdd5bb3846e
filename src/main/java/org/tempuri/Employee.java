/*
 * Carries one employee between caller and service as nine optional strings, each a JavaBean
 * property that CronusSoapStub's describe maps to an element named with a capital first letter,
 * such as firstName to FirstName.
 */
package org.tempuri;

/**
 * An employee record as the Cronus service sends and takes it.
 */
public class Employee {
	private java.lang.String no;
	private java.lang.String firstName;
	private java.lang.String lastName;
	private java.lang.String jobTitle;
	private java.lang.String address;
	private java.lang.String city;
	private java.lang.String phone;
	private java.lang.String email;
	/**
	 * The property name stays SSN, since JavaBeans keep a name whose first two letters are
	 * capitals, so getSSN and setSSN match the field name SSN that describe registers.
	 */
	private java.lang.String SSN;

	/**
	 * A bean deserializer builds the object with this constructor and then calls the setters, so
	 * an element left out of a reply leaves its field null.
	 */
	public Employee() {
	}

	public Employee(java.lang.String no, java.lang.String firstName, java.lang.String lastName, java.lang.String jobTitle, java.lang.String address, java.lang.String city, java.lang.String phone, java.lang.String email, java.lang.String SSN) {
		this.no = no;
		this.firstName = firstName;
		this.lastName = lastName;
		this.jobTitle = jobTitle;
		this.address = address;
		this.city = city;
		this.phone = phone;
		this.email = email;
		this.SSN = SSN;
	}

	public java.lang.String getNo() {
		return no;
	}

	public void setNo(java.lang.String no) {
		this.no = no;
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

	public java.lang.String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(java.lang.String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public java.lang.String getAddress() {
		return address;
	}

	public void setAddress(java.lang.String address) {
		this.address = address;
	}

	public java.lang.String getCity() {
		return city;
	}

	public void setCity(java.lang.String city) {
		this.city = city;
	}

	public java.lang.String getPhone() {
		return phone;
	}

	public void setPhone(java.lang.String phone) {
		this.phone = phone;
	}

	public java.lang.String getEmail() {
		return email;
	}

	public void setEmail(java.lang.String email) {
		this.email = email;
	}

	public java.lang.String getSSN() {
		return SSN;
	}

	public void setSSN(java.lang.String SSN) {
		this.SSN = SSN;
	}
}

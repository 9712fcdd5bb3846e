/*
 * Remote interface listing the calls a CronusSoap port offers: reading, creating, updating and
 * removing Employee records, looking up Relative entries, and reading table names, columns,
 * indexes, constraints and content as plain arrays. Every call may throw RemoteException when the
 * remote exchange fails.
 */
package org.tempuri;

public interface CronusSoap extends java.rmi.Remote {
	public org.tempuri.Employee[] getEmployees() throws java.rmi.RemoteException;
	public boolean removeEmployee(java.lang.String no) throws java.rmi.RemoteException;
	public boolean createEmployee(org.tempuri.Employee emp) throws java.rmi.RemoteException;
	public org.tempuri.Employee[] getSickEmployeesByYear(java.lang.String year) throws java.rmi.RemoteException;
	public org.tempuri.Relative[] getRelatives(java.lang.String empNo) throws java.rmi.RemoteException;
	public boolean updateEmployee(org.tempuri.Employee emp) throws java.rmi.RemoteException;
	/**
	 * Takes a table name, as do getIndexes, getConstraints and getTableContent; getTableNames
	 * supplies names and takes no argument.
	 */
	public java.lang.String[] getColumnNames(java.lang.String tableName) throws java.rmi.RemoteException;
	public java.lang.String[] getTableNames() throws java.rmi.RemoteException;
	public org.tempuri.MetadataItem[] getIndexes(java.lang.String tableName) throws java.rmi.RemoteException;
	public org.tempuri.MetadataItem[] getConstraints(java.lang.String tableName) throws java.rmi.RemoteException;
	public String getEmployeeNameMostAbsence() throws java.rmi.RemoteException;
	/**
	 * Returns a two-dimensional string array; the interface does not fix how rows and columns map
	 * onto its two indexes.
	 */
	public String[][] getTableContent(String tableName) throws java.rmi.RemoteException;

}

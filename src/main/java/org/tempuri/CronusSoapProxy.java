/*
 * Wraps a CronusSoap stub obtained from a fresh CronusLocator and forwards every interface call to
 * it. The stub is created in the constructor and, if that left it null, again before each call. An
 * endpoint passed to the constructor or to setEndpoint overrides the stub's address; without one,
 * the proxy adopts the address the stub already holds.
 */
package org.tempuri;

public class CronusSoapProxy implements org.tempuri.CronusSoap {
	private String _endpoint = null;
	private org.tempuri.CronusSoap cronusSoap = null;

	public CronusSoapProxy() {
		_initCronusSoapProxy();
	}

	public CronusSoapProxy(String endpoint) {
		_endpoint = endpoint;
		_initCronusSoapProxy();
	}

	/**
	 * Each run builds a new CronusLocator, so the stub starts at the locator's default address
	 * before any override below is applied.
	 */
	private void _initCronusSoapProxy() {
		// A ServiceException from the locator is dropped, leaving cronusSoap null so that the next
		// call tries initialization again.
		try {
			cronusSoap = (new org.tempuri.CronusLocator()).getCronusSoap();
			if (cronusSoap != null) {
				// A stored endpoint wins over the stub's own address; otherwise the stub's current
				// address is copied back so that getEndpoint reports it.
				if (_endpoint != null) {
					((javax.xml.rpc.Stub) cronusSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
				} else {
					_endpoint = (String) ((javax.xml.rpc.Stub) cronusSoap)
							._getProperty("javax.xml.rpc.service.endpoint.address");
				}
			}

		} catch (javax.xml.rpc.ServiceException serviceException) {
		}
	}

	public String getEndpoint() {
		return _endpoint;
	}

	/**
	 * Updates the live stub at once; if no stub exists yet, the stored value is applied when
	 * initialization next succeeds.
	 */
	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		if (cronusSoap != null) {
			((javax.xml.rpc.Stub) cronusSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
		}

	}

	public org.tempuri.CronusSoap getCronusSoap() {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap;
	}

	/**
	 * Each forwarding method below retries initialization when no stub exists, then passes its
	 * arguments through unchanged.
	 */
	public org.tempuri.Employee[] getEmployees() throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.getEmployees();
	}

	public boolean removeEmployee(String no) throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.removeEmployee(no);
	}

	public org.tempuri.Employee[] getSickEmployeesByYear(String year)
			throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.getSickEmployeesByYear(year);
	}

	public org.tempuri.Relative[] getRelatives(String empNo)
			throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.getRelatives(empNo);
	}

	public boolean updateEmployee(org.tempuri.Employee emp)
			throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.updateEmployee(emp);
	}

	public java.lang.String[] getColumnNames(String tableName)
			throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.getColumnNames(tableName);
	}

	public java.lang.String[] getTableNames() throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.getTableNames();
	}

	public org.tempuri.MetadataItem[] getIndexes(String tableName)
			throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.getIndexes(tableName);
	}

	public org.tempuri.MetadataItem[] getConstraints(String tableName)
			throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.getConstraints(tableName);
	}

	public String getEmployeeNameMostAbsence() throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.getEmployeeNameMostAbsence();
	}

	public boolean createEmployee(org.tempuri.Employee emp)
			throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		return cronusSoap.createEmployee(emp);
	}

	public String[][] getTableContent(String tableName)
			throws java.rmi.RemoteException {
		if (cronusSoap == null) {
			_initCronusSoapProxy();
		}
		// Results and RemoteExceptions come straight from the stub with no wrapping.
		return cronusSoap.getTableContent(tableName);
	}

}

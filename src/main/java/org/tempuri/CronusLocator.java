package org.tempuri;

/**
 * Locator for the one CronusSoap port; every stub it hands out is built from the current address
 * and WSDD port name.
 */
public class CronusLocator extends org.apache.axis.client.Service implements org.tempuri.Cronus {

	public CronusLocator() {
	}

	public CronusLocator(org.apache.axis.EngineConfiguration config) {
		super(config);
	}

	public CronusLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName)
			throws javax.xml.rpc.ServiceException {
		super(wsdlLoc, sName);
	}

	// Use to get a proxy class for CronusSoap
	private java.lang.String CronusSoap_address = "http://localhost/ERP1/Cronus.asmx";

	public java.lang.String getCronusSoapAddress() {
		return CronusSoap_address;
	}

	// The WSDD service name defaults to the port name.
	private java.lang.String CronusSoapWSDDServiceName = "CronusSoap";

	public java.lang.String getCronusSoapWSDDServiceName() {
		return CronusSoapWSDDServiceName;
	}

	public void setCronusSoapWSDDServiceName(java.lang.String name) {
		CronusSoapWSDDServiceName = name;
	}

	public org.tempuri.CronusSoap getCronusSoap() throws javax.xml.rpc.ServiceException {
		java.net.URL endpoint;
		try {
			// The address string is parsed on each call, so a malformed value set through
			// setCronusSoapEndpointAddress only fails here, as a ServiceException.
			endpoint = new java.net.URL(CronusSoap_address);
		} catch (java.net.MalformedURLException e) {
			throw new javax.xml.rpc.ServiceException(e);
		}
		return getCronusSoap(endpoint);
	}

	public org.tempuri.CronusSoap getCronusSoap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
		// An AxisFault while building the stub yields null, not an exception, so callers must
		// check the result.
		try {
			org.tempuri.CronusSoapStub _stub = new org.tempuri.CronusSoapStub(portAddress, this);
			_stub.setPortName(getCronusSoapWSDDServiceName());
			return _stub;
		} catch (org.apache.axis.AxisFault e) {
			return null;
		}
	}

	/**
	 * Takes effect for stubs created after this call.
	 */
	public void setCronusSoapEndpointAddress(java.lang.String address) {
		CronusSoap_address = address;
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
		// Unlike getCronusSoap(URL), URL and stub failures here are wrapped in a ServiceException
		// rather than turned into null.
		try {
			if (org.tempuri.CronusSoap.class.isAssignableFrom(serviceEndpointInterface)) {
				org.tempuri.CronusSoapStub _stub = new org.tempuri.CronusSoapStub(new java.net.URL(CronusSoap_address),
						this);
				_stub.setPortName(getCronusSoapWSDDServiceName());
				return _stub;
			}
		} catch (java.lang.Throwable t) {
			throw new javax.xml.rpc.ServiceException(t);
		}
		throw new javax.xml.rpc.ServiceException(
				"There is no stub implementation for the interface:  "
				+ (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface)
			throws javax.xml.rpc.ServiceException {
		// Without a port name, the match falls back to the interface alone.
		if (portName == null) {
			return getPort(serviceEndpointInterface);
		}
		java.lang.String inputPortName = portName.getLocalPart();
		// Only the local part is compared, so any namespace with local part CronusSoap gets the
		// default stub, and the interface argument is ignored.
		if ("CronusSoap".equals(inputPortName)) {
			return getCronusSoap();
		} else {
			// Other names still need a CronusSoap interface, otherwise a ServiceException is
			// thrown; the stub is then relabelled with the caller's port name.
			java.rmi.Remote _stub = getPort(serviceEndpointInterface);
			((org.apache.axis.client.Stub) _stub).setPortName(portName);
			return _stub;
		}
	}

	public javax.xml.namespace.QName getServiceName() {
		return new javax.xml.namespace.QName("http://tempuri.org/", "Cronus");
	}

	private java.util.HashSet ports = null;

	/**
	 * Built on first use; it only ever holds the CronusSoap port.
	 */
	public java.util.Iterator getPorts() {
		if (ports == null) {
			ports = new java.util.HashSet();
			ports.add(new javax.xml.namespace.QName("http://tempuri.org/", "CronusSoap"));
		}
		return ports.iterator();
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(java.lang.String portName, java.lang.String address)
			throws javax.xml.rpc.ServiceException {

		// Port names are matched exactly, case included; any other name is rejected.
		if ("CronusSoap".equals(portName)) {
			setCronusSoapEndpointAddress(address);
		} else
		{
			throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
		}
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address)
			throws javax.xml.rpc.ServiceException {
		setEndpointAddress(portName.getLocalPart(), address);
	}

}

/*
 * Sends each CronusSoap method as one SOAP 1.1 request through Apache Axis and casts the converted
 * reply to the interface's return type. The static block runs once, when the class loads, and
 * registers a field-to-element description for each bean. Every public method then passes invoke
 * the operation name, the result's XML type and Java class, and its arguments as name and value
 * pairs. invoke builds a new OperationDesc and Call each time, registers the bean and array
 * mappings on that Call, and sends to the inherited cachedEndpoint as it stands at that moment.
 */
package org.tempuri;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Axis stub for the CronusSoap port. Every operation is one document/literal wrapped SOAP call to
 * the endpoint in use: the address it was built with, or the one set later through _setProperty.
 */
public class CronusSoapStub extends org.apache.axis.client.Stub implements org.tempuri.CronusSoap {
	/**
	 * Namespace of every XML type and element name; invoke also puts it before the operation name
	 * to form the SOAPAction.
	 */
	private static final String NS = "http://tempuri.org/";
	private static final QName EMPLOYEE = new QName(NS, "Employee");
	private static final QName RELATIVE = new QName(NS, "Relative");
	private static final QName METADATA_ITEM = new QName(NS, "MetadataItem");
	private static final QName ARRAY_OF_EMPLOYEE = new QName(NS, "ArrayOfEmployee");
	private static final QName ARRAY_OF_RELATIVE = new QName(NS, "ArrayOfRelative");
	private static final QName ARRAY_OF_METADATA_ITEM = new QName(NS, "ArrayOfMetadataItem");
	private static final QName ARRAY_OF_STRING = new QName(NS, "ArrayOfString");
	private static final QName ARRAY_OF_ARRAY_OF_STRING = new QName(NS, "ArrayOfArrayOfString");

	// Each array type: its Java class, its XML type, its items' XML type and their element name.
	private static final Object[][] ARRAYS = { { Employee[].class, ARRAY_OF_EMPLOYEE, EMPLOYEE, EMPLOYEE },
			{ Relative[].class, ARRAY_OF_RELATIVE, RELATIVE, RELATIVE },
			{ MetadataItem[].class, ARRAY_OF_METADATA_ITEM, METADATA_ITEM, METADATA_ITEM },
			{ String[].class, ARRAY_OF_STRING, Constants.XSD_STRING, new QName(NS, "string") },
			{ String[][].class, ARRAY_OF_ARRAY_OF_STRING, ARRAY_OF_STRING, ARRAY_OF_STRING } };

	static {
		// Runs before any call, so the bean serializers that invoke registers find these
		// descriptions. Each name must be a bean property of its class: no gives the element No,
		// relativeCode gives RelativeCode, and SSN stays SSN.
		describe(Employee.class, "no", "firstName", "lastName", "jobTitle", "address", "city", "phone", "email", "SSN");
		describe(Relative.class, "firstName", "lastName", "relativeCode");
		describe(MetadataItem.class, "columnName", "constraintName", "constraintType", "indexName", "indexType",
				"tableName");
	}

	/**
	 * Each field of a bean is an optional string element named as the field with a capital first
	 * letter, in the order given.
	 */
	private static void describe(Class<?> bean, String... fields) {
		TypeDesc typeDesc = new TypeDesc(bean, false);
		typeDesc.setXmlType(new QName(NS, bean.getSimpleName()));
		for (String field : fields) {
			ElementDesc element = new ElementDesc();
			element.setFieldName(field);
			element.setXmlName(new QName(NS, Character.toUpperCase(field.charAt(0)) + field.substring(1)));
			element.setXmlType(Constants.XSD_STRING);
			// With minOccurs 0 an element may be left out of a message; a field whose element is
			// absent keeps the null it was created with.
			element.setMinOccurs(0);
			typeDesc.addFieldDesc(element);
		}
		TypeDesc.registerTypeDescForClass(bean, typeDesc);
	}

	/**
	 * The cast requires an Axis client Service, so any other javax.xml.rpc.Service fails here with
	 * a ClassCastException.
	 */
	public CronusSoapStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
		super.service = (org.apache.axis.client.Service) service;
		super.cachedEndpoint = endpointURL;
	}

	/**
	 * Makes one call: the parameters come as pairs of element name and value, and a SOAP fault
	 * comes back as the AxisFault it raises.
	 */
	private Object invoke(String operation, QName resultType, Class<?> resultClass, Object... parameters)
			throws java.rmi.RemoteException {
		OperationDesc oper = new OperationDesc();
		oper.setName(operation);
		oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
		oper.setUse(org.apache.axis.constants.Use.LITERAL);
		// Integer division pairs the arguments: ("tableName", "X") gives one value, "X", named
		// tableName. No arguments give an empty array, so the wrapper element is sent with no
		// children.
		Object[] values = new Object[parameters.length / 2];
		for (int i = 0; i < values.length; i++) {
			values[i] = parameters[2 * i + 1];
			// The declared type follows the runtime value, so only an Employee instance is
			// declared as Employee; every other value, null included, is declared as xsd:string.
			boolean employee = values[i] instanceof Employee;
			oper.addParameter(new QName(NS, (String) parameters[2 * i]), employee ? EMPLOYEE : Constants.XSD_STRING,
					employee ? Employee.class : String.class, ParameterDesc.IN, false, false);
		}
		oper.setReturnType(resultType);
		oper.setReturnClass(resultClass);
		// The reply is read from the element named after the operation plus Result, for example
		// getEmployeesResult.
		oper.setReturnQName(new QName(NS, operation + "Result"));

		org.apache.axis.client.Call call;
		try {
			call = _createCall();
		} catch (javax.xml.rpc.ServiceException e) {
			// AxisFault is a RemoteException, so this failure also reaches callers through the
			// declared throws clause.
			throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
		}
		// Literal use: the type mappings below are registered for no encoding style.
		call.setEncodingStyle(null);
		for (Class<?> bean : new Class<?>[] { Employee.class, Relative.class, MetadataItem.class }) {
			QName type = new QName(NS, bean.getSimpleName());
			call.registerTypeMapping(bean, type, new BeanSerializerFactory(bean, type),
					new BeanDeserializerFactory(bean, type), false);
		}
		for (Object[] array : ARRAYS) {
			QName item = (QName) array[2];
			// The serializer gets both the item type and the item element name, the deserializer
			// only the item type. For String[][] the items are ArrayOfString, so each inner array
			// goes through the String[] mapping.
			call.registerTypeMapping((Class<?>) array[0], (QName) array[1],
					new ArraySerializerFactory(item, (QName) array[3]), new ArrayDeserializerFactory(item), false);
		}
		call.setOperation(oper);
		call.setTargetEndpointAddress(cachedEndpoint);
		call.setUseSOAPAction(true);
		call.setSOAPActionURI(NS + operation);
		// Literal use: no xsi:type attributes are written, and with multi-references off a shared
		// object is written in place each time it appears.
		call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
		call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
		call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
		call.setOperationName(new QName(NS, operation));
		return org.apache.axis.utils.JavaUtils.convert(call.invoke(values), resultClass);
	}

	public org.tempuri.Employee[] getEmployees() throws java.rmi.RemoteException {
		return (Employee[]) invoke("getEmployees", ARRAY_OF_EMPLOYEE, Employee[].class);
	}

	public boolean removeEmployee(java.lang.String no) throws java.rmi.RemoteException {
		// The converted result is cast to Boolean and unboxed into the primitive return value.
		return (Boolean) invoke("removeEmployee", Constants.XSD_BOOLEAN, boolean.class, "no", no);
	}

	public boolean createEmployee(org.tempuri.Employee emp) throws java.rmi.RemoteException {
		return (Boolean) invoke("createEmployee", Constants.XSD_BOOLEAN, boolean.class, "emp", emp);
	}

	public org.tempuri.Employee[] getSickEmployeesByYear(java.lang.String year) throws java.rmi.RemoteException {
		return (Employee[]) invoke("getSickEmployeesByYear", ARRAY_OF_EMPLOYEE, Employee[].class, "year", year);
	}

	public org.tempuri.Relative[] getRelatives(java.lang.String empNo) throws java.rmi.RemoteException {
		return (Relative[]) invoke("getRelatives", ARRAY_OF_RELATIVE, Relative[].class, "empNo", empNo);
	}

	public boolean updateEmployee(org.tempuri.Employee emp) throws java.rmi.RemoteException {
		return (Boolean) invoke("updateEmployee", Constants.XSD_BOOLEAN, boolean.class, "emp", emp);
	}

	public java.lang.String[] getColumnNames(java.lang.String tableName) throws java.rmi.RemoteException {
		return (String[]) invoke("getColumnNames", ARRAY_OF_STRING, String[].class, "tableName", tableName);
	}

	public java.lang.String[] getTableNames() throws java.rmi.RemoteException {
		return (String[]) invoke("getTableNames", ARRAY_OF_STRING, String[].class);
	}

	public org.tempuri.MetadataItem[] getIndexes(java.lang.String tableName) throws java.rmi.RemoteException {
		return (MetadataItem[]) invoke("getIndexes", ARRAY_OF_METADATA_ITEM, MetadataItem[].class, "tableName", tableName);
	}

	public org.tempuri.MetadataItem[] getConstraints(java.lang.String tableName) throws java.rmi.RemoteException {
		return (MetadataItem[]) invoke("getConstraints", ARRAY_OF_METADATA_ITEM, MetadataItem[].class, "tableName",
				tableName);
	}

	public String getEmployeeNameMostAbsence() throws java.rmi.RemoteException {
		return (String) invoke("getEmployeeNameMostAbsence", Constants.XSD_STRING, String.class);
	}

	public String[][] getTableContent(String tableName) throws java.rmi.RemoteException {
		// The ArrayOfArrayOfString reply comes back as one String[] per ArrayOfString item.
		return (String[][]) invoke("getTableContent", ARRAY_OF_ARRAY_OF_STRING, String[][].class, "tableName", tableName);
	}
}

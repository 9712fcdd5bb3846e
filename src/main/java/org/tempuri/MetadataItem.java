/*
 * Holds six optional strings that CronusSoapStub maps to elements named with a capital first
 * letter, for example indexType to IndexType.
 */
package org.tempuri;

/**
 * One index or constraint row of a table, as getIndexes and getConstraints return it; the fields
 * that do not apply to the row are null.
 */
public class MetadataItem {
	private java.lang.String columnName;
	private java.lang.String constraintName;
	private java.lang.String constraintType;
	private java.lang.String indexName;
	private java.lang.String indexType;
	private java.lang.String tableName;

	/**
	 * The only constructor; the bean deserializer creates the item with it and then sets only the
	 * fields whose elements the reply carries.
	 */
	public MetadataItem() {
	}

	public java.lang.String getColumnName() {
		return columnName;
	}

	public void setColumnName(java.lang.String columnName) {
		this.columnName = columnName;
	}

	public java.lang.String getConstraintName() {
		return constraintName;
	}

	public void setConstraintName(java.lang.String constraintName) {
		this.constraintName = constraintName;
	}

	public java.lang.String getConstraintType() {
		return constraintType;
	}

	public void setConstraintType(java.lang.String constraintType) {
		this.constraintType = constraintType;
	}

	public java.lang.String getIndexName() {
		return indexName;
	}

	public void setIndexName(java.lang.String indexName) {
		this.indexName = indexName;
	}

	public java.lang.String getIndexType() {
		return indexType;
	}

	public void setIndexType(java.lang.String indexType) {
		this.indexType = indexType;
	}

	public java.lang.String getTableName() {
		return tableName;
	}

	public void setTableName(java.lang.String tableName) {
		this.tableName = tableName;
	}
}

package entity;

/**
 * Root of the table-name constants; the names themselves stand in TableConstantsBase.
 */
public class TableConstants {
}

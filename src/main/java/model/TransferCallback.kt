/*
 * Declares TransferCallback as an interface in package model with no members.
 */
package model

interface TransferCallback

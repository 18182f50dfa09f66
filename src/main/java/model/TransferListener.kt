/*
 * Declares TransferListener as an interface in package model with no members.
 */
package model

interface TransferListener

/*
 * Declares FilterItem as a class in package model with no members.
 */
package model

class FilterItem

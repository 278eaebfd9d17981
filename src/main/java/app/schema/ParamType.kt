package app.schema

/** Type of a tool parameter ([StrType], [BoolType], [NumRangeType], [EnumType], [ObjType], ...). */
abstract class ParamType

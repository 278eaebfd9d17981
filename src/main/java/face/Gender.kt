package face

/** What the gender model tells of a face (AvaSupport.detectGender); UNKNOWN when it is not sure. */
enum class Gender { UNKNOWN, MALE, FEMALE }

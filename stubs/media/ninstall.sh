#!/bin/sh
# Stand-in for the install media's ninstall.sh, the product's install script, which is not
# available: it starts the install program with the installation home and the media it is given.
# Usage: ninstall.sh -h CANDLEHOME -d MEDIA. The program's jar is $OBLALIA_JAR, by default
# target/oblalia.jar of the project this media folder stands in.
media=$(cd "$(dirname "$0")" && pwd)
jar=${OBLALIA_JAR:-$media/../../target/oblalia.jar}
home=
while [ $# -gt 0 ]; do
    case $1 in
    -h) home=$2; shift ;;
    -d) media=$2; shift ;;
    esac
    shift
done
[ -n "$home" ] || { echo "Usage: ninstall.sh -h CANDLEHOME -d MEDIA" >&2; exit 2; }
java -cp "$jar" OblaLia.JFrame1 -h "$home" -d "$media" </dev/null >/dev/null 2>&1 &
